/*
 * Exercises the owner's small-shop screens from the Me tab against the shared test server,
 * checking each list against user 1's rows in xd_goods, xd_orders and consignments. Row buttons
 * are tapped by id and row index, then the test waits for a toast and reads the changed server
 * rows. Goods objects taken before a tap are read again afterwards to see the server's change. A
 * list is reloaded by going back and reopening its screen, and counts are compared with server
 * rows filtered by uid and shelf or sold flag.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;

/**
 * The small shop from the Me tab, signed in as its owner: 商品管理 (top, edit, off and on the shelf,
 * delete, call the merchant) and 店铺订单; and the consignment orders (JYSelfOrderActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmallShopTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void goodsTakenOffTheShelfMoveToOffTheShelf() throws Exception {
        open("mf_goodsmangge_tv");
        // The on-sale list holds every shelf-1 goods row of user 1; the count is taken before the
        // change.
        int onSale = shelf(1).size();
        phone.waitFor(() -> count() == onSale);
        JsonObject down = goodsOfRow(0);
        // The stock label sums the specs of the linked goods row. For example, specs with 5 and 3
        // in stock show 库存: 8.
        assertEquals("库存: " + stock(down), ((TextView) row(0).findViewById(R.id.tv_shop_num)).getText().toString());
        // tv_3 on row 0 takes that goods off the shelf. Reopening the screen reloads the list,
        // which is then one row shorter.
        phone.tap("tv_3", 0);
        toast("下架成功");
        phone.tap("iv_back");
        phone.tap("mf_goodsmangge_tv");
        phone.waitFor(() -> count() == onSale - 1);
        // The off-the-shelf tab lists the shelf-0 rows, now including the goods taken down.
        phone.tap("已下架");
        phone.waitFor(() -> count() == shelf(0).size());
        assertNotNull(phone.find(down.get("title").getAsString()));
    }

    @Test
    public void goodsAreToppedEditedAndDeleted() throws Exception {
        open("mf_goodsmangge_tv");
        phone.waitFor(() -> count() == shelf(1).size() && count() > 0);

        JsonObject first = goodsOfRow(0);
        phone.tap("tv_1", 0);
        toast("置顶成功");
        // first is read again after the tap without a new lookup, and must already carry the top
        // value the tap set.
        assertTrue(first.get("top").getAsInt() > 0);

        phone.tap("tv_2", 0);
        // Types over the edit form's title and price; both are then checked on the same server
        // row.
        phone.type("et_goods_title", "苹果 礼盒装");
        phone.type("et_goods_price", "36.00");
        phone.tap("tv_sure");
        toast("修改成功");
        assertEquals("苹果 礼盒装", first.get("title").getAsString());
        assertEquals("36.00", first.get("price").getAsString());
        phone.waitFor(() -> phone.find("苹果 礼盒装") != null);

        // Row 0 is deleted next. Its id must then find no xd_goods row, and the list must shrink
        // by one to match the on-sale rows left.
        int onSale = count();
        JsonObject gone = goodsOfRow(0);
        phone.tap("tv_4", 0);
        toast("删除成功");
        assertNull(shop.find("xd_goods", gone.get("id")));
        phone.waitFor(() -> count() == onSale - 1);
        assertEquals(shelf(1).size(), count());
    }

    @Test
    public void offTheShelfGoodsRefuseAnEmptyTitleCallTheMerchantAndGoOnSale() throws Exception {
        open("mf_goodsmangge_tv");
        phone.tap("已下架");
        phone.waitFor(() -> count() == shelf(0).size());
        JsonObject goods = goodsOfRow(0);
        String title = goods.get("title").getAsString();
        phone.tap("tv_2", 0);
        // With only the price typed, the submit is refused with a message about title, and the
        // stored title stays as it was.
        phone.type("et_goods_price", "9.90");
        phone.tap("tv_sure");
        toast("缺少参数 title");
        assertEquals(title, goods.get("title").getAsString());

        phone.tap("tv_call_shop", 0);
        // elsewhere gives the Intent sent outside the app. The dialled number comes from the
        // merchant linked to the same goods through shop_goods.
        Intent dial = phone.elsewhere();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + merchantOf(goods).get("mobile").getAsString(), dial.getDataString());

        // On the off-the-shelf tab, tv_3 puts the goods back on sale and sets shelf to 1.
        phone.tap("tv_3", 0);
        toast("上架成功");
        assertEquals(1, goods.get("shelf").getAsInt());
    }

    @Test
    public void shopOrdersShowBuyerAndAmount() throws Exception {
        open("mf_shoporder_tv");
        assertNotNull(phone.find("店铺订单"));
        // Every order of user 1 must show its buyer's nickname and an amount label such as x2.
        List<JsonObject> orders = shop.where("xd_orders", "uid", 1);
        phone.waitFor(() -> count() == orders.size());
        for (JsonObject o : orders) {
            assertNotNull(phone.find(o.get("nickname").getAsString()));
            assertNotNull(phone.find("x" + o.get("amount").getAsInt()));
        }
    }

    @Test
    public void consignmentOrdersAreSellingOrSold() throws Exception {
        phone.start(".fragment.JYSelfOrderActivity");
        assertNotNull(phone.find("自营订单"));
        // list() is checked first because the screen may not have built rec_main yet. The default
        // tab matches the consignments with sold flag 0.
        phone.waitFor(() -> list() != null && count() == consigned(0));
        assertEquals(consigned(0), count());
        phone.tap("已挂售");
        phone.waitFor(() -> list() != null && count() == consigned(1));
        assertEquals(consigned(1), count());
        // A nonzero count shows that the tab switch really replaced the list contents being
        // tested.
        assertTrue(consigned(1) > 0);
    }

    /** Opens the Me tab and taps its row of this id. */
    private void open(String row) throws Exception {
        MeTest.openMeTab(phone, "t1", 1);
        phone.tap(row);
        // The short wait lets the tapped screen come up before the caller looks for its views.
        phone.waitMs(300);
    }

    private RecyclerView list() {
        return (RecyclerView) phone.find("rec_main");
    }

    private int count() {
        return list().getAdapter().getItemCount();
    }

    private View row(int n) {
        // This is a child index, not an adapter position: it equals position n only while the list
        // is scrolled to the top.
        return list().getChildAt(n);
    }

    private void toast(String text) throws Exception {
        // The assert after the wait reports the expected text and the latest toast if they differ.
        phone.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The user's small-shop goods on the shelf (1) or off it (0). */
    private List<JsonObject> shelf(int on) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : shop.where("xd_goods", "uid", 1)) {
            if (g.get("shelf").getAsInt() == on) {
                out.add(g);
            }
        }
        return out;
    }

    private JsonObject goodsOfRow(int n) {
        String title = ((TextView) row(n).findViewById(R.id.tv_order_title)).getText().toString();
        // Goods are matched by title, so a title must belong to one xd_goods row for the right row
        // to come back.
        return shop.findBy("xd_goods", "title", title);
    }

    /** The stock of the goods' specs, which orders take from. */
    private int stock(JsonObject xdGoods) {
        int n = 0;
        // Sums stock over the goods_attr specs of the goods row named by goods_id.
        for (JsonElement a : shop.find("goods", xdGoods.get("goods_id")).getAsJsonArray("goods_attr")) {
            n += a.getAsJsonObject().get("stock").getAsInt();
        }
        return n;
    }

    private JsonObject merchantOf(JsonObject xdGoods) {
        // xd_goods reaches merchants through the shop_goods row with the same goods_id, then
        // through that row's mid.
        JsonObject sg = shop.findBy("shop_goods", "goods_id", xdGoods.get("goods_id"));
        return shop.find("merchants", sg.get("mid"));
    }

    private int consigned(int sold) {
        int n = 0;
        for (JsonObject c : shop.where("consignments", "uid", 1)) {
            // Counts user 1's consignments whose sold flag equals the argument: the default tab
            // shows flag 0 and the 已挂售 tab flag 1.
            n += c.get("sold").getAsInt() == sold ? 1 : 0;
        }
        return n;
    }
}
