package com.selvidex.singlemerchant;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.appcompat.app.AppCompatActivity;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.Gson;
import com.selvidex.singlemerchant.activity.dialog.BargainingStyleDialog;
import com.selvidex.singlemerchant.bean.BargainingGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The promotion screens, each started from its manifest entry (nothing in the app opens them),
 * signed in as the seed's user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    private final Phone phone = new Phone();

    private String open(String... start) throws Exception {
        SPHelper.applyString(MeConstant.Token, "t1");
        SPHelper.applyInt(MeConstant.UID, 1);
        phone.start(start);
        phone.waitMs(1000);
        return phone.screen();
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

    /**
     * The spec dialog, opened by nothing, is shown over the bargaining list with goods restored
     * from its saved arguments (a Parcel), as after the system recreates it.
     */
    @Test
    public void bargainingSpecDialogShowsTheGoodsAndKeepsOnePiece() throws Exception {
        open(".activity.selfshop.BargainingActivity");
        BargainingGoodsBean bean = new Gson().fromJson("{goods:{id:2,is_gg:1,price:'199.00'},images:[''],"
                + "guige:[{id:2,attr_name:'白色',price:'199.00',stock:8},{id:3,attr_name:'黑色',price:'209.00',stock:5}]}", BargainingGoodsBean.class);
        Parcel saved = Parcel.obtain();
        bean.writeToParcel(saved, 0);
        saved.setDataPosition(0);
        BargainingStyleDialog.newInstance(BargainingGoodsBean.CREATOR.createFromParcel(saved), 0)
                .show(((AppCompatActivity) phone.top()).getSupportFragmentManager(), "");
        phone.waitMs(100);
        has(phone.screen(), "￥199.00", "白色", "黑色", "邀请砍价");
        phone.tap("txtCartAdd");
        has(phone.screen(), "txtCartCount] 1", "一次只能砍价一个商品");
        phone.tap("imgClose");
        assertNull(phone.find("btnAddCart"));
    }

    @Test
    public void groupBuyListsGoodsWithTheirBuyers() throws Exception {
        has(open(".activity.selfshop.GroupBuyActivity"), "拼团活动", "家用电饭煲", "已拼2件", "¥199.00", "纯棉四件套");
    }

    @Test
    public void flashSaleShowsSlotsAsTabsAndTheGoodsOfEach() throws Exception {
        has(open(".activity.home.HotActivity"), "10:00~12:00", "20:00~22:00", "新鲜草莓", "新鲜樱桃", "坚果");
        String one = open(".activity.home.HotGoodsActivity", "gId:int=2", "name=晚场");
        has(one, "晚场", "坚果");
        assertTrue(one, !one.contains("新鲜草莓"));
    }

    @Test
    public void pointsMallShowsScoreCategoriesAndTheirGoods() throws Exception {
        has(open(".activity.selfshop.ScoreActivity"), "剩余积分：1280", "生活用品", "数码配件", "毛巾 两条装", "300积分", "数据线");
    }

    @Test
    public void specialOffersShowCategoriesAndTheirGoods() throws Exception {
        has(open(".activity.selfshop.SpecialPartActivity"), "特惠专区", "零食", "饮品", "薯片", "巧克力", "橙汁");
    }
}
