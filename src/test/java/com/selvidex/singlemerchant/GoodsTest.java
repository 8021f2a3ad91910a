/*
 * Drives the app through the Phone rule to check browsing, with Robolectric running the screens.
 * Each test starts in home(), which signs in, launches the app, taps dn_sure_tv and waits for
 * MainActivity. The tests then tap, scroll and type against views found by id or by shown text.
 * They compare list sizes, texts, toasts and the started activity's extras with the data the shop
 * server behind Phone.server() holds. The notice tests also read that server after the app acts.
 * The paging notice test adds ten notices first and removes them in a finally block.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.ClassificationActivity;
import com.selvidex.singlemerchant.activity.GoodsDetailActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.SearchActivity;
import com.selvidex.singlemerchant.activity.home.CreateOrderTwoActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Browsing: the Home tab, a category's goods, the Category tab, search, the goods detail with its
 * spec picker, and a shared goods link.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * The rule wraps each test; the shop server is reached statically through Phone.server(), not
     * through this instance.
     */
    @Rule
    public final Phone phone = new Phone();

    /**
     * Signing in before launch means the app starts with user 1's token. The 2.5 s wait lets the
     * start screen hand over to MainActivity, and the assert stops the test there if it has not.
     */
    private void home() throws Exception {
        Phone.signIn("t1", 1);
        phone.launch();
        phone.tap("dn_sure_tv");
        phone.waitMs(2500);
        assertTrue(phone.top() instanceof MainActivity);
    }

    /**
     * Counts adapter items rather than laid-out children, so rows scrolled off screen still count;
     * the cast and the adapter call fail if the id is not on screen.
     */
    private int count(String list) {
        return ((RecyclerView) phone.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsBannerCategoriesAndTheFirstPageOfGoods() throws Exception {
        home();
        assertNotNull(phone.find("水果"));
        assertNotNull(phone.find("纯棉T恤"));
        assertNotNull(phone.find("新鲜芒果"));
        // The home list's first page holds 10 goods.
        assertEquals(10, count("recyclerview"));
        // The banner must show exactly as many images as the server's banners list holds.
        assertEquals(Phone.server().shop().list("banners").size(), ((Banner) phone.find("hf_banner")).getRealCount());
    }

    @Test
    public void categoryFromTheHomeGridPagesToTheEnd() throws Exception {
        home();
        phone.tap("水果");
        phone.waitMs(1000);
        assertTrue(phone.top() instanceof ClassificationActivity);
        // A category opened from the home grid also shows a first page of 10.
        assertEquals(10, count("normal_rv"));
        // Scrolling to the end loads the next page: 10 + 2 = 12, so this category's second page
        // adds two goods.
        phone.scroll("normal_rv");
        phone.waitMs(1000);
        assertEquals(12, count("normal_rv"));
    }

    @Test
    public void categoryTabShowsTheGoodsOfTheChosenCategory() throws Exception {
        home();
        phone.tap("main_class_rb");
        phone.waitMs(1000);
        // The Category tab replaces the home screen, so the home search box is no longer found.
        assertNull(phone.find("hf_tosearch_tv"));
        assertNotNull(phone.find("纯棉T恤"));
        // Index 4 in the left list is a category with 6 goods. Index 7 has none, so the empty text
        // shows and the right list's adapter holds 0 items.
        phone.item(4, "recyclerviewOne");
        phone.waitMs(1000);
        assertEquals(6, count("recyclerviewTwo"));
        assertNotNull(phone.find("新鲜西红柿"));
        phone.item(7, "recyclerviewOne");
        phone.waitMs(1000);
        assertTrue(phone.find("txtEmpty").isShown());
        assertEquals(0, count("recyclerviewTwo"));
    }

    @Test
    public void searchFindsGoodsByWordOrSaysThereAreNone() throws Exception {
        home();
        phone.tap("hf_tosearch_tv");
        assertTrue(phone.top() instanceof SearchActivity);
        // A word with no matches shows the no-data view. Then one character found in two goods'
        // names lists exactly those two.
        phone.type("search_et", "蔬菜没有");
        phone.tap("sign_tv1");
        phone.waitMs(1000);
        assertTrue(phone.find("nodata_ll").isShown());
        phone.type("search_et", "橙");
        phone.tap("sign_tv1");
        phone.waitMs(1000);
        assertEquals(2, count("normal_rv"));
        assertNotNull(phone.find("新鲜橙子"));
        assertNotNull(phone.find("橙汁"));
    }

    @Test
    public void detailShowsTheGoodsAndBuysTheChosenSpec() throws Exception {
        home();
        // The fifth home item, index 4, is goods 5, as the order extras below confirm.
        phone.item(4, "recyclerview");
        phone.waitMs(1000);
        assertTrue(phone.top() instanceof GoodsDetailActivity);
        assertEquals("新鲜香蕉", ((TextView) phone.find("gd_name_tv")).getText().toString());
        assertNotNull(phone.find("销量：14"));
        assertNotNull(phone.find("库存：70"));
        // After gd_btn1_tv, buying with no spec chosen only raises the prompt toast and stays on
        // the detail.
        phone.tap("gd_btn1_tv");
        phone.tap("btnToBuy");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // Picking the 1000g spec switches the shown stock to that spec's 20. One tap on txtCartAdd
        // raises the quantity from 1 to 2.
        phone.tap("1000g");
        assertNotNull(phone.find("库存：20"));
        phone.tap("txtCartAdd");
        phone.tap("btnToBuy");
        assertTrue(phone.top() instanceof CreateOrderTwoActivity);
        // The order screen receives goods 5, spec 104 and quantity 2 as int extras; 0 is the
        // default if an extra is missing, so a missing extra fails the assert.
        Intent order = phone.top().getIntent();
        assertEquals(5, order.getIntExtra("goodsId", 0));
        assertEquals(104, order.getIntExtra("attrId", 0));
        assertEquals(2, order.getIntExtra("num", 0));
    }

    @Test
    public void sharedLinkOpensTheGoodsAndKeepsTheInviter() throws Exception {
        home();
        // userId in the link is stored under MeConstant.ShareUserId as the string "7", and goodsId
        // 6 opens that goods' detail.
        phone.open("http://www.shop.example/app/html/downApp.html?userId=7&goodsId=6");
        phone.waitMs(1000);
        assertTrue(phone.top() instanceof GoodsDetailActivity);
        assertNotNull(phone.find("新鲜橙子"));
        assertEquals("7", SPHelper.getString(MeConstant.ShareUserId, null));

        // A goodsId that is not a number gives the error toast and leaves MainActivity on top.
        phone.open("http://www.shop.example/app/html/downApp.html?userId=7&goodsId=x");
        phone.waitMs(100);
        assertEquals("参数异常请联系管理员！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void shareSendsTheInviteLinkAndSavesThePoster() throws Exception {
        home();
        phone.item(4, "recyclerview");
        phone.waitMs(1000);
        // Another goods' detail, from the cart's recommendations, builds its own sheet.
        phone.tap("gd_tocart_tv");
        phone.waitMs(1000);
        phone.item(0, "recyclerview1");
        phone.waitMs(1000);
        // The recommended goods must not be goods 5, which proves a second detail screen opened;
        // the two back presses return to goods 5's detail.
        assertNotEquals(5, phone.top().getIntent().getIntExtra("goodsId", 0));
        phone.back();
        phone.back();
        phone.tap("gd_share_tv");
        phone.tap("微信好友");
        phone.waitMs(1000);
        // ShareAction.sent() is read as the list of shares made so far; its last entry is the
        // share just sent.
        ShareAction shared = ShareAction.sent().get(ShareAction.sent().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The link carries the signed-in user id 1 and goods 5. With no share app installed, the
        // send only toasts.
        assertEquals("http://www.shop.example/app/html/downApp.html?userId=1&goodsId=5", ((UMWeb) shared.getMedia()).toUrl());
        assertEquals("分享失败：没有安装应用", ShadowToast.getTextOfLatestToast());

        // The first poster download stops at the permission request. After phone.allow() the sheet
        // is opened again and share_btn saves the poster.
        phone.tap("gd_share_tv");
        phone.tap("下载海报");
        phone.allow();
        phone.tap("gd_share_tv");
        phone.tap("下载海报");
        phone.tap("share_btn");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesListAndDetailMarkTheNoticeRead() throws Exception {
        home();
        phone.tap("notice_ll");
        phone.waitMs(1000);
        // Three seed notices; row 0 starts with its unread spot visible.
        assertEquals(3, count("recyclerview"));
        assertEquals(View.VISIBLE, spot(0));
        phone.item(0, "recyclerview");
        phone.waitMs(1000);
        assertEquals("新品上架", ((TextView) phone.find("message_title")).getText().toString());
        // Row 0 is notice 3: opening it adds an entry to that notice's read_by array on the
        // server.
        assertTrue(Phone.server().shop().find("notices", 3).getAsJsonArray("read_by").size() > 0);
        phone.back();
        phone.waitMs(1000);
        // After going back, only the opened row loses its spot; row 1 stays unread.
        assertEquals(View.GONE, spot(0));
        assertEquals(View.VISIBLE, spot(1));
    }

    @Test
    public void noticesLoadTheirNextPageBelowTheFirst() throws Exception {
        // Ten more notices make 13: the first page shows 10, and scrolling loads the other 3.
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("title", "通知" + i);
            notice.addProperty("content", "内容");
            notice.addProperty("createtime", "2026-12-01 09:00");
            added.add(Phone.server().shop().add("notices", notice));
        }
        // The finally block removes the added notices even when an assert fails, so other tests
        // still see three.
        try {
            home();
            phone.tap("notice_ll");
            phone.waitMs(1000);
            assertEquals(10, count("recyclerview"));
            phone.scroll("recyclerview");
            phone.waitMs(1000);
            assertEquals(13, count("recyclerview"));
        } finally {
            for (JsonObject notice : added) {
                Phone.server().shop().remove("notices", notice.get("id"));
            }
        }
    }

    /**
     * Measures and lays out the list at its current size so the row's view holder exists.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private int spot(int row) {
        RecyclerView rv = (RecyclerView) phone.find("recyclerview");
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.spot_v).getVisibility();
    }

    @Test
    public void noticesNeedALogin() throws Exception {
        // No signIn here, so tapping notices toasts the login prompt and opens LoginActivity.
        phone.launch();
        phone.tap("dn_sure_tv");
        phone.waitMs(2500);
        phone.tap("notice_ll");
        assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof LoginActivity);
    }
}
