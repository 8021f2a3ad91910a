/*
 * Opens each promotion screen by its activity name, waits a fixed second and checks the screen's
 * text dump for strings from the seeded shop. open signs in as user 1 before every start, so a
 * test that calls start directly, as the signed-out red-packet test does, runs with no session.
 * Shares are read back through ShareAction.sent(), whose last entry holds the web link sent, and
 * has reports which string is missing from which screen.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.selfshop.PTSuccessActivity;
import com.selvidex.singlemerchant.activity.selfshop.ShopCardActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The promotion screens, each started from its manifest entry (nothing in the app opens them),
 * signed in as the seed's user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    @Rule
    public final Phone phone = new Phone();

    private String open(String... start) throws Exception {
        // Signing in here rather than in a @Before lets signedOutTheRedPacketOpensTheLogIn start a
        // screen with no one signed in.
        Phone.signIn("t1", 1);
        phone.start(start);
        // A fixed one-second wait stands in for a condition; screen() then returns a dump in
        // which, as the assertions show, activity names and [id] text entries appear.
        phone.waitMs(1000);
        return phone.screen();
    }

    /** Taps WeChat on the share sheet; returns the link shared. */
    private String shareToWeChat() {
        phone.tap("微信好友");
        List<ShareAction> sent = ShareAction.sent();
        // The last entry is the share just made; its media is cast to UMWeb to read the link, so a
        // share of other media fails with ClassCastException.
        return ((UMWeb) sent.get(sent.size() - 1).getMedia()).toUrl();
    }

    private static void has(String screen, String... texts) {
        for (String t : texts) {
            // The message names the missing string and the whole dump, so a failure shows what was
            // on screen.
            assertTrue(t + " not on " + screen, screen.contains(t));
        }
    }

    @Test
    public void bargainingListsGoodsAndMyRecords() throws Exception {
        has(open(".activity.selfshop.BargainingActivity"), "保温杯 500ml", "已有2人发起砍价", "¥9.90", "蓝牙耳机", "双肩背包");
        has(open(".activity.selfshop.BargainingRecordsActivity"), "砍价记录", "保温杯 500ml", "砍价成功", "双肩背包", "砍价失败");
    }

    @Test
    public void groupBuyListsGoodsAndInvitesToAnOpenGroup() throws Exception {
        has(open(".activity.selfshop.GroupBuyActivity"), "拼团活动", "家用电饭煲", "已拼2件", "¥199.00", "纯棉四件套");
        // Order 2's group is one member short, so the invite button shows; order 3 below is a
        // completed group whose screen lacks 邀请好友拼单.
        has(open(".activity.selfshop.PTSuccessActivity", "orderId=2"), "支付成功", "还差1人");
        phone.tap("ptps_yaoqing_tv");
        assertEquals("http://www.shop.example/app/html/pintuan.html?group=1", shareToWeChat());
        // After the share the screen must show 没有安装应用, and ptps_goto_tv then returns to
        // MainActivity.
        has(phone.screen(), "没有安装应用");
        phone.tap("ptps_goto_tv");
        assertTrue(phone.top() instanceof MainActivity);

        String full = open(".activity.selfshop.PTSuccessActivity", "orderId=3");
        has(full, "拼单成功");
        assertTrue(full, !full.contains("邀请好友拼单"));
    }

    @Test
    public void redPacketShowsItsHelpersRulesAndInvitation() throws Exception {
        has(open(".activity.selfshop.EveryDayRedActivity"), "天天领红包", "¥2.00", "今日已送出现金4.00", "小王", "助力：1.20", "小李");
        phone.tap("aed_yaoqing_tv");
        assertEquals("http://www.shop.example/app/html/hongbao.html?id=1", shareToWeChat());
        phone.tap("规则");
        // 规则 opens a WebActivity whose title_tv reads 规则.
        has(phone.screen(), "WebActivity", "[title_tv] 规则");
    }

    @Test
    public void signedOutTheRedPacketOpensTheLogIn() throws Exception {
        phone.start(".activity.selfshop.EveryDayRedActivity");
        phone.waitMs(1000);
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
    }

    @Test
    public void flashSaleShowsSlotsAsTabsAndTheGoodsOfEach() throws Exception {
        has(open(".activity.home.HotActivity"), "10:00~12:00", "20:00~22:00", "新鲜草莓", "新鲜樱桃");
        // Slots are tabs labelled by their time range; choosing the evening slot must load its own
        // goods.
        phone.tap("20:00~22:00");
        phone.waitMs(500);
        has(phone.screen(), "坚果");
        // HotGoodsActivity takes the slot id as the int extra gId and its title as name; slot 2
        // lists only its goods, and slot 9, with none, shows nodata_tv.
        String one = open(".activity.home.HotGoodsActivity", "gId:int=2", "name=晚场");
        has(one, "晚场", "坚果");
        assertTrue(one, !one.contains("新鲜草莓"));
        phone.item(0, null);
        has(phone.screen(), "晚场");
        has(open(".activity.home.HotGoodsActivity", "gId:int=9", "name=无此场"), "[nodata_tv] 暂无数据");
    }

    @Test
    public void merchantsOpenTheirShopToFollowReadAndShare() throws Exception {
        has(open(".activity.home.BetterShopActivity"), "优质商家", "优选水果店", "3件商品再售", "鲜蔬小铺");
        phone.item(0, null);
        phone.waitMs(1000);
        has(phone.screen(), "商家详情", "优选水果店", "热销", "新品", "新鲜苹果", "不用了");
        phone.tap("新品");
        phone.waitMs(500);
        has(phone.screen(), "新鲜橙子");
        // Accepting push removes the prompt layout hf_push_cl (find returns null) and shows
        // 已开启消息推送.
        phone.tap("hf_pushsure_tv");
        phone.waitMs(300);
        has(phone.screen(), "已开启消息推送");
        assertNull(phone.find("hf_push_cl"));
        // The card, dealer and QR buttons each open a further screen; back returns to the shop
        // detail between them.
        phone.tap("hf_card_tv");
        has(phone.screen(), "商家名称：优选水果店", "经营范围：水果、果切、礼盒");
        phone.back();
        phone.tap("hf_isshop_tv");
        has(phone.screen(), "ShopStateActivity", "经销商");
        phone.back();
        phone.tap("hf_qr_tv");
        phone.waitMs(1000);
        assertTrue(phone.top() instanceof ShopCardActivity);
        has(phone.screen(), "优选水果店");

        // Merchant 1 opened directly shows a prompt offering 不再接收 with no accept button, and
        // declining shows 已关闭消息推送.
        has(open(".activity.selfshop.ShopDetailActivity", "sId:int=1"), "不再接收");
        assertNull(phone.find("hf_pushsure_tv"));
        phone.tap("hf_pushno_tv");
        phone.waitMs(300);
        has(phone.screen(), "已关闭消息推送");
    }

    @Test
    public void pointsMallShowsScoreCategoriesAndGoods() throws Exception {
        has(open(".activity.selfshop.ScoreActivity"), "剩余积分：1280", "生活用品", "数码配件", "纯棉T恤", "600积分");
        // Tapping a category tab must reload the goods list with that category's goods.
        phone.tap("数码配件");
        phone.waitMs(500);
        has(phone.screen(), "蓝牙耳机");
    }

    @Test
    public void specialOffersShowCategoriesAndTheirGoods() throws Exception {
        has(open(".activity.selfshop.SpecialPartActivity"), "特惠专区", "零食", "饮品", "薯片", "巧克力");
        phone.tap("饮品");
        phone.waitMs(500);
        has(phone.screen(), "橙汁");
    }
}
