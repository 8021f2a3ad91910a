/*
 * Tests on the cart as user 1: adding from the home feed and the goods detail, counting,
 * selecting, deleting and settling in the Cart tab and CartActivity, paging the recommendations,
 * and the messages that refuse bad actions. Before each test, user 1's seeded cart rows are moved
 * out of the server into seeded, and after it the test's rows are removed and the saved ones put
 * back, so every test starts from an empty cart. home launches the app, agrees to the terms and,
 * if asked, signs in first.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.CartActivity;
import com.selvidex.singlemerchant.activity.GoodsDetailActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.home.CreateOrderTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;

/**
 * The cart: adding from the detail and the lists, the Cart tab and CartActivity (count, select,
 * delete, settle), its recommendations; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    /**
     * Holds user 1's seeded cart rows between the Before and After steps.
     */
    private final List<JsonObject> seeded = new ArrayList<>();

    /** The tests start from an empty cart; the seeded one is put back after. */
    @Before
    public void emptyCart() {
        for (JsonObject item : shop.where("cart", "user_id", 1)) {
            seeded.add(item);
            shop.remove("cart", item.get("id"));
        }
    }

    @After
    public void restoreCart() {
        // Deletes whatever the test added before the saved rows go back, so the seeded cart is
        // restored unchanged.
        for (JsonObject item : shop.where("cart", "user_id", 1)) {
            shop.remove("cart", item.get("id"));
        }
        for (JsonObject item : seeded) {
            // The saved objects are appended straight to the cart list, keeping their ids.
            shop.list("cart").add(item);
        }
    }

    /**
     * With signedIn false no sign-in is done, so the app runs with whatever token is stored.
     */
    private void home(boolean signedIn) throws Exception {
        if (signedIn) {
            Phone.signIn("t1", 1);
        }
        phone.launch();
        phone.tap("dn_sure_tv");
        phone.waitMs(2500);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void addFromTheDetailAndTheFeedThenSettleInTheCartTab() throws Exception {
        home(true);
        // The join button on hot-goods row 3 adds that item straight to the cart.
        phone.tap("hotgoodsitemjoin_img", 3);
        phone.waitMs(1000);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        phone.item(5, "recyclerview");
        phone.waitMs(1000);
        phone.tap("gd_btn2_tv");
        // Choosing 1000g gives the detail's row the attr_id 106 checked below.
        phone.tap("1000g");
        phone.tap("btnToBuy");
        phone.waitMs(1000);
        List<JsonObject> cart = shop.where("cart", "user_id", 1);
        assertEquals(2, cart.size());
        assertEquals(106, cart.get(1).get("attr_id").getAsInt());

        phone.tap("gd_tocart_tv");
        phone.waitMs(1000);
        assertTrue(phone.top() instanceof CartActivity);
        assertEquals(2, ((RecyclerView) phone.find("recyclerview")).getAdapter().getItemCount());
        // The cart has two rows under ten recommendations, the first page.
        assertEquals(10, ((RecyclerView) phone.find("recyclerview1")).getAdapter().getItemCount());
        // Two backs return from CartActivity and the detail to the main screen.
        phone.back();
        phone.back();
        phone.tap("main_cart_rb");
        phone.waitMs(1000);
        phone.tap("tv_add", 0);
        phone.waitMs(1000);
        assertEquals(2, shop.find("cart", cart.get(0).get("id")).get("num").getAsInt());
        phone.tap("allCheckBoxDelet");
        // Select all gives 44.00; after row 1 is deleted, 20.00 is left for row 0 at two pieces,
        // so the deleted row was worth 24.00.
        assertEquals("¥44.00", text("price_tv"));
        phone.tap("txt_delete", 1);
        phone.waitMs(1000);
        assertEquals(1, shop.where("cart", "user_id", 1).size());
        assertEquals("¥20.00", text("price_tv"));
        phone.tap("settlement_tv");
        assertTrue(phone.top() instanceof CreateOrderTwoActivity);
        // Settling sends the remaining row's id as cartId with createType 2.
        assertEquals(cart.get(0).get("id").getAsString(), phone.top().getIntent().getStringExtra("cartId"));
        assertEquals(2, phone.top().getIntent().getIntExtra("createType", 0));
    }

    @Test
    public void recommendationsLoadTheirNextPageAtTheEnd() throws Exception {
        home(true);
        phone.tap("main_cart_rb");
        phone.waitMs(1000);
        assertEquals(10, ((RecyclerView) phone.find("recyclerview1")).getAdapter().getItemCount());
        phone.scroll("recyclerview1");
        phone.waitMs(1000);
        // Scrolling to the end loads the next page: 10 rows become 12.
        assertEquals(12, ((RecyclerView) phone.find("recyclerview1")).getAdapter().getItemCount());
    }

    @Test
    public void cartScreenOfItsOwnHostsTheCart() throws Exception {
        // Only the token is stored here, which is enough for the cart screen to load its
        // recommendations.
        SPHelper.applyString(MeConstant.Token, "t1");
        phone.start(".dyh.shopping.ShoppingCartActivity");
        phone.waitMs(1000);
        assertEquals(10, ((RecyclerView) phone.find("recyclerview1")).getAdapter().getItemCount());
        phone.tap("imgLeftBack");
        assertNull(phone.top());
    }

    @Test
    public void cartRulesShowTheirMessages() throws Exception {
        home(true);
        phone.tap("main_cart_rb");
        phone.waitMs(1000);
        // An empty cart shows the empty view, and settling with nothing selected is refused.
        assertTrue(phone.find("txtEmpty").isShown());
        phone.tap("settlement_tv");
        assertEquals("请选择商品!", ShadowToast.getTextOfLatestToast());

        phone.tap("main_home_rb");
        phone.item(3, "recyclerview");
        phone.waitMs(1000);
        phone.tap("gd_btn2_tv");
        phone.tap("1000g");
        // Twenty taps put the quantity above the stock of the 1000g option, so adding is refused.
        for (int i = 0; i < 20; i++) {
            phone.tap("txtCartAdd");
        }
        phone.tap("btnToBuy");
        phone.waitMs(1000);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        phone.tap("gd_btn2_tv");
        phone.tap("500g");
        phone.tap("btnToBuy");
        phone.waitMs(1000);
        phone.tap("gd_tocart_tv");
        phone.waitMs(1000);
        phone.tap("tv_reduce", 0);
        // The row is already at its lowest count, so reducing only shows a toast.
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addingNeedsALogin() throws Exception {
        home(false);
        phone.item(3, "recyclerview");
        phone.waitMs(1000);
        phone.tap("gd_btn2_tv");
        phone.tap("500g");
        phone.tap("btnToBuy");
        assertEquals("请登录后重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginActivity);
        // Signed out, the add is refused, LoginActivity opens, and no cart row is written.
        assertTrue(shop.where("cart", "user_id", 1).isEmpty());
    }
}
