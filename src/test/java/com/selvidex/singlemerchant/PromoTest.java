package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvidex.singlemerchant.activity.dialog.BargainingStyleDialog;
import com.selvidex.singlemerchant.activity.dialog.EditpriceDialog;
import com.selvidex.singlemerchant.activity.dialog.TicketOneDialog;
import com.selvidex.singlemerchant.activity.dialog.TicketTwoDialog;
import com.selvidex.singlemerchant.activity.selfshop.PTSuccessActivity;
import com.selvidex.singlemerchant.activity.selfshop.ShopCardActivity;
import com.selvidex.singlemerchant.bean.BargainingGoodsBean;
import com.selvidex.singlemerchant.bean.OyTicketBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.fragment.selfshop.SelfSearchFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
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
        Phone.signIn("t1", 1);
        phone.start(start);
        phone.waitMs(1000);
        return phone.screen();
    }

    private static BargainingGoodsBean goods(String json) {
        BargainingGoodsBean bean = new Gson().fromJson(json, BargainingGoodsBean.class);
        Parcel saved = Parcel.obtain();
        bean.writeToParcel(saved, 0);
        saved.setDataPosition(0);
        return BargainingGoodsBean.CREATOR.createFromParcel(saved);
    }

    private FragmentManager dialogs() {
        return ((AppCompatActivity) phone.top()).getSupportFragmentManager();
    }

    /** Shows the claim dialog with the coupons in json, as a goods page would hand them over. */
    private String coupons(String json) throws Exception {
        List<OyTicketBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<OyTicketBean>>() {
        }.getType());
        TicketOneDialog.newInstance(list).show(dialogs(), "");
        phone.waitMs(100);
        return phone.screen();
    }

    /** Taps WeChat on the share sheet; returns the link shared. */
    private String shareToWeChat() {
        phone.tap("微信好友");
        List<ShareAction> sent = ShareAction.sent();
        return ((UMWeb) sent.get(sent.size() - 1).getMedia()).toUrl();
    }

    private static void has(String screen, String... texts) {
        for (String t : texts) {
            assertTrue(t + " not on " + screen, screen.contains(t));
        }
    }

    @Test
    public void bargainingListsGoodsAndMyRecords() throws Exception {
        has(open(".activity.selfshop.BargainingActivity"), "保温杯 500ml", "已有2人发起砍价", "¥9.90", "蓝牙耳机", "双肩背包");
        has(open(".activity.selfshop.BargainingRecordsActivity"), "砍价记录", "保温杯 500ml", "砍价成功", "双肩背包", "砍价失败");
    }

    @Test
    public void groupBuyListsGoodsTakesSeveralAndInvitesToAnOpenGroup() throws Exception {
        has(open(".activity.selfshop.GroupBuyActivity"), "拼团活动", "家用电饭煲", "已拼2件", "¥199.00", "纯棉四件套");
        BargainingStyleDialog.newInstance(goods("{goods:{id:1,is_gg:0,price:'299.00'},images:[''],guige:[]}"), 1)
                .show(dialogs(), "");
        phone.waitMs(100);
        phone.tap("txtCartAdd");
        has(phone.screen(), "发起拼单", "txtCartCount] 2");

        has(open(".activity.selfshop.PTSuccessActivity", "orderId=2"), "支付成功", "还差1人");
        phone.tap("ptps_yaoqing_tv");
        assertEquals("http://www.shop.example/app/html/pintuan.html?group=1", shareToWeChat());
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
        has(phone.screen(), "WebActivity", "[title_tv] 规则");
    }

    @Test
    public void flashSaleShowsSlotsAsTabsAndTheGoodsOfEach() throws Exception {
        has(open(".activity.home.HotActivity"), "10:00~12:00", "20:00~22:00", "新鲜草莓", "新鲜樱桃", "坚果");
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
        has(phone.screen(), "商家详情", "优选水果店", "热销", "新品", "新鲜苹果", "新鲜橙子", "不用了");
        phone.tap("hf_pushsure_tv");
        phone.waitMs(300);
        has(phone.screen(), "已开启消息推送");
        assertNull(phone.find("hf_push_cl"));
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

        has(open(".activity.selfshop.ShopDetailActivity", "sId:int=1"), "不再接收");
        assertNull(phone.find("hf_pushsure_tv"));
        phone.tap("hf_pushno_tv");
        phone.waitMs(300);
        has(phone.screen(), "已关闭消息推送");
    }

    /**
     * The points search is hosted, as nothing in the app hosts it, by a screen holding the search
     * field it reads; the test posts the events its host would post.
     */
    @Test
    public void pointsMallShowsScoreCategoriesGoodsAndItsSearch() throws Exception {
        has(open(".activity.selfshop.ScoreActivity"), "剩余积分：1280", "生活用品", "数码配件", "纯棉T恤", "600积分", "蓝牙耳机");

        open(".activity.SearchActivity");
        phone.type("search_et", "保温");
        dialogs().beginTransaction().add(android.R.id.content, SelfSearchFragment.newInstance(0, 1)).commitNow();
        phone.waitMs(300);
        String found = phone.screen();
        has(found, "保温杯", "300积分");
        assertTrue(found, !found.contains("纯棉T恤"));
        EventBus.getDefault().post(new MessageEvent("second", "", "2,2"));
        phone.waitMs(300);
        String sorted = phone.screen();
        assertTrue(sorted, sorted.indexOf("纯棉T恤") >= 0 && sorted.indexOf("纯棉T恤") < sorted.indexOf("保温杯"));
        phone.item(0, "normal_rv");
        phone.waitMs(500);
        has(phone.screen(), "GoodsDetailActivity", "纯棉T恤");
    }

    @Test
    public void specialOffersShowCategoriesAndTheirGoods() throws Exception {
        has(open(".activity.selfshop.SpecialPartActivity"), "特惠专区", "零食", "饮品", "薯片", "巧克力", "橙汁");
    }

    /**
     * The coupon dialogs and the price dialog are opened by nothing; they are shown over the
     * special-offer screen.
     */
    @Test
    public void couponsAreClaimedOnceListedByKindAndPricesEdited() throws Exception {
        open(".activity.selfshop.SpecialPartActivity");
        has(coupons("[{id:1,total:'99',money:'10',etime:4102444800,is_lq:0},{id:2,total:'199',money:'30',etime:4102444800,is_lq:1}]"),
                "￥10", "满99可使用", "领取", "￥30", "已领取");
        phone.tap("领取");
        phone.waitMs(300);
        String claimed = phone.screen();
        has(claimed, "领取成功");
        assertTrue(claimed, !claimed.contains("[txtGet] 领取\n"));
        assertEquals(1, Phone.server().shop().where("coupon_claims", "coupon_id", 1).size());
        phone.tap("ok_btn");

        TicketTwoDialog.newInstance().show(dialogs(), "");
        phone.waitMs(100);
        has(phone.screen(), "店铺优惠券", "平台优惠券");
        phone.tap("close_iv");
        assertNull(phone.find("店铺优惠券"));

        EditpriceDialog price = EditpriceDialog.newInstance();
        String[] entered = new String[1];
        price.setOnOneClick(str -> entered[0] = str);
        price.show(dialogs(), "");
        phone.waitMs(100);
        phone.tap("tv_sure");
        assertTrue(phone.find("et_price") != null && entered[0] == null);
        phone.type("et_price", "25.5");
        phone.tap("tv_sure");
        assertEquals("25.5", entered[0]);
        assertNull(phone.find("et_price"));
    }
}
