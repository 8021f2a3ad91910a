/*
 * Tests on the main screen's 关注 tab as user 1: goods of the shops the user follows, forwarded
 * goods and suppliers, plus the preview and shop page they open. followedGoods builds the expected
 * list from the server data, goods of each followed merchant sorted newest first, and counts read
 * from the list's adapter are waited on until they match it. row gives a row's view for checking
 * its parts.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.selfshop.ShopDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import shopserver.Shop;

/**
 * The follow feed (the main screen's 关注 tab, GuanZhuFragment): goods of the followed shops,
 * forwarded goods, suppliers; images open the preview, rows the shop page.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void followedGoodsForwardedGoodsAndSuppliers() throws Exception {
        openTab();
        List<JsonObject> followed = followedGoods();
        // Waits until the list shows exactly the goods of the followed shops.
        phone.waitFor(() -> count() == followed.size());
        assertTrue(followed.size() > 1);
        // None of the seeded goods came in today, so the day's count is 0.
        assertNotNull(phone.find("今日更新0条"));

        ((ViewGroup) row(0).findViewById(R.id.photoNine)).getChildAt(0).performClick();
        phone.waitMs(50);
        assertTrue(phone.top() instanceof BGAPhotoPreviewActivity);
        phone.back();
        phone.item(0, "recyclerview");
        phone.waitMs(100);
        assertTrue(phone.top() instanceof ShopDetailActivity);
        // A row opens ShopDetailActivity with sId set to the merchant id of that goods record.
        assertEquals(followed.get(0).get("mid").getAsInt(), phone.top().getIntent().getIntExtra("sId", 0));
        phone.back();

        phone.tap("已转发");
        // The forwarded tab lists one row for each forwards record of uid 1.
        phone.waitFor(() -> count() == shop.where("forwards", "uid", 1).size());
        assertEquals(shop.where("forwards", "uid", 1).size(), count());

        phone.tap("供应商");
        // Suppliers are the merchants whose is_jxs is 1, one row each.
        List<JsonObject> suppliers = shop.where("merchants", "is_jxs", 1);
        phone.waitFor(() -> count() == suppliers.size());
        int goods = shop.where("shop_goods", "mid", suppliers.get(0).get("id")).size();
        // The row counts that supplier's goods, for example 3 goods gives "3件商品再售  |  近3天上新0件".
        assertNotNull(phone.find(goods + "件商品再售  |  近3天上新0件"));
        phone.item(0, "recyclerview");
        phone.waitMs(100);
        assertTrue(phone.top() instanceof ShopDetailActivity);
        assertEquals(suppliers.get(0).get("id").getAsInt(), phone.top().getIntent().getIntExtra("sId", 0));
    }

    @Test
    public void goodsThatCameInTodayAreCountedAndComeFirst() throws Exception {
        // The oldest followed item is moved to an hour ago, in seconds, so it becomes the only one
        // from today and sorts first; finally puts its time back for later tests.
        JsonObject last = followedGoods().get(followedGoods().size() - 1);
        long createtime = last.get("createtime").getAsLong();
        last.addProperty("createtime", System.currentTimeMillis() / 1000 - 3600);
        try {
            openTab();
            phone.waitFor(() -> phone.find("今日更新1条") != null);
            assertNotNull(phone.find("今日更新1条"));
            assertNotNull(phone.find("1小时前更新"));
            assertEquals(shop.find("goods", last.get("goods_id")).get("name").getAsString(),
                    ((TextView) row(0).findViewById(R.id.txtName)).getText().toString());
        } finally {
            last.addProperty("createtime", createtime);
        }
    }

    @Test
    public void signedOutTheFeedSendsToLogIn() throws Exception {
        // An empty token and UID 0 leave the app signed out.
        Phone.signIn("", 0);
        openTab();
        phone.waitFor(() -> phone.top() instanceof LoginActivity);
        assertTrue(phone.top() instanceof LoginActivity);
        phone.waitMs(500);
        // LoginActivity sits over the main screen, so there are two screens on the stack.
        assertEquals(2, phone.stackSize());
    }

    private void openTab() throws Exception {
        phone.launch();
        phone.tap("dn_sure_tv");
        phone.waitMs(2500);
        phone.tap("main_attention_rb");
        phone.waitMs(500);
    }

    /** Goods of the shops user 1 follows, newest first. */
    private List<JsonObject> followedGoods() {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject f : shop.where("shop_follows", "uid", 1)) {
            goods.addAll(shop.where("shop_goods", "mid", f.get("mid")));
        }
        // Sorts by createtime descending, so the newest goods come first, as the feed lists them.
        goods.sort((a, b) -> Long.compare(b.get("createtime").getAsLong(), a.get("createtime").getAsLong()));
        return goods;
    }

    private RecyclerView list() {
        return (RecyclerView) phone.find("recyclerview");
    }

    private int count() {
        // Returns -1 while the list is not yet on screen, so waiting on a count cannot pass early.
        return list() == null ? -1 : list().getAdapter().getItemCount();
    }

    private View row(int n) {
        // getChildAt counts the child views on screen, so this is row n only while the list sits
        // at its top.
        return list().getChildAt(n);
    }
}
