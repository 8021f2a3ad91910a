package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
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
import com.selvidex.singlemerchant.fragment.me.JYCouponFragment;
import com.selvidex.singlemerchant.fragment.me.JYGoodsManagerFragment;
import com.selvidex.singlemerchant.fragment.me.JYRecordFragment;
import com.selvidex.singlemerchant.fragment.me.JYSmallGoodsFragment;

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
 * The small shop: its goods (top, edit, off/on the shelf, delete, call the merchant), its orders,
 * the six kinds of records, the coupons, and the consignment orders (JYSelfOrderActivity). The
 * fragments no screen hosts are shown over a plain screen of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallShopTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void goodsAreToppedEditedTakenOffTheShelfAndDeleted() throws Exception {
        OnScreen.host(phone, "商品管理", JYGoodsManagerFragment.getInstance(1));
        phone.waitFor(() -> count() == shelf(1).size());
        assertTrue(count() > 1);

        JsonObject second = goodsOfRow(1);
        phone.tap("tv_1", 1);
        toast("置顶成功");
        assertTrue(second.get("top").getAsInt() > 0);

        JsonObject first = goodsOfRow(0);
        phone.tap("tv_2", 0);
        phone.type("et_goods_title", "苹果 礼盒装");
        phone.type("et_goods_price", "36.00");
        phone.tap("tv_sure");
        toast("修改成功");
        assertEquals("苹果 礼盒装", first.get("title").getAsString());
        assertEquals("36.00", first.get("price").getAsString());
        phone.waitFor(() -> phone.find("苹果 礼盒装") != null);

        int onSale = count();
        JsonObject down = goodsOfRow(0);
        phone.tap("tv_3", 0);
        toast("下架成功");
        assertEquals(0, down.get("shelf").getAsInt());
        phone.waitFor(() -> count() == onSale - 1);

        JsonObject gone = goodsOfRow(0);
        phone.tap("tv_4", 0);
        toast("删除成功");
        assertNull(shop.find("xd_goods", gone.get("id")));
        phone.waitFor(() -> count() == onSale - 2);
        assertEquals(shelf(1).size(), count());
    }

    @Test
    public void anEmptyTitleIsRefusedAndTheMerchantCanBeCalled() throws Exception {
        OnScreen.host(phone, "商品管理", JYGoodsManagerFragment.getInstance(2));
        phone.waitFor(() -> count() == shelf(0).size());
        JsonObject goods = goodsOfRow(0);
        String title = goods.get("title").getAsString();
        phone.tap("tv_2", 0);
        phone.type("et_goods_price", "9.90");
        phone.tap("tv_sure");
        toast("缺少参数 title");
        assertEquals(title, goods.get("title").getAsString());

        phone.tap("tv_call_shop", 0);
        Intent dial = phone.elsewhere();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + merchantOf(goods).get("mobile").getAsString(), dial.getDataString());
    }

    @Test
    public void shopOrdersShowBuyerAndAmount() throws Exception {
        OnScreen.host(phone, "小店订单", JYSmallGoodsFragment.getInstance(0));
        List<JsonObject> orders = shop.where("xd_orders", "uid", 1);
        phone.waitFor(() -> count() == orders.size());
        for (JsonObject o : orders) {
            assertNotNull(phone.find(o.get("nickname").getAsString()));
            assertNotNull(phone.find("x" + o.get("amount").getAsInt()));
        }
    }

    @Test
    public void eachKindOfRecordListsItsOwn() throws Exception {
        String[] kinds = {"consume", "earnings", "area", "withdraw", "top", "hongbao"};
        for (int type = 1; type <= 6; type++) {
            int status = type == 2 ? 2 : 1;
            int expected = 0;
            for (JsonObject r : shop.where("records", "uid", 1)) {
                boolean sameKind = r.get("kind").getAsString().equals(kinds[type - 1]);
                expected += sameKind && (type > 2 || r.get("status").getAsInt() == status) ? 1 : 0;
            }
            OnScreen.host(phone, kinds[type - 1], JYRecordFragment.getInstance(status, type));
            int want = expected;
            phone.waitFor(() -> count() == want);
            assertTrue(kinds[type - 1], expected > 0);
            assertEquals(kinds[type - 1], expected, count());
            phone.back();
        }
        OnScreen.host(phone, "提现记录", JYRecordFragment.getInstance(0, 4));
        phone.waitFor(() -> phone.find("未通过") != null);
        assertNotNull(phone.find("账户信息有误"));
    }

    @Test
    public void couponsAreUsableUsedOrExpired() throws Exception {
        for (int status = 1; status <= 3; status++) {
            int expected = 0;
            for (JsonObject claim : shop.where("coupon_claims", "uid", 1)) {
                JsonObject c = shop.find("coupons", claim.get("coupon_id"));
                boolean used = claim.has("used") && claim.get("used").getAsInt() == 1;
                boolean expired = c.get("etime").getAsLong() <= System.currentTimeMillis() / 1000;
                expected += (used ? 2 : expired ? 3 : 1) == status ? 1 : 0;
            }
            OnScreen.host(phone, "优惠券", JYCouponFragment.getInstance(status));
            int want = expected;
            phone.waitFor(() -> count() == want && want > 0);
            assertTrue(expected > 0);
            assertEquals(expected, count());
            phone.back();
        }
        OnScreen.host(phone, "优惠券", JYCouponFragment.getInstance(1));
        phone.waitFor(() -> phone.find("满60可使用") != null);
        assertNotNull(phone.find("店铺优惠券"));
        assertNotNull(phone.find("平台优惠券"));
    }

    @Test
    public void signedOutTheListsSaySo() throws Exception {
        SPHelper.applyInt(MeConstant.UID, 0);
        OnScreen.host(phone, "优惠券", JYCouponFragment.getInstance(1));
        toast("请先登录");
        assertEquals(0, count());
    }

    @Test
    public void consignmentOrdersAreSellingOrSold() throws Exception {
        phone.start(".fragment.JYSelfOrderActivity");
        assertNotNull(phone.find("自营订单"));
        phone.waitFor(() -> list() != null && count() == consigned(0));
        assertEquals(consigned(0), count());
        phone.tap("已挂售");
        phone.waitFor(() -> list() != null && count() == consigned(1));
        assertEquals(consigned(1), count());
        assertTrue(consigned(1) > 0);
    }

    private RecyclerView list() {
        return (RecyclerView) phone.find("rec_main");
    }

    private int count() {
        return list().getAdapter().getItemCount();
    }

    private View row(int n) {
        return list().getChildAt(n);
    }

    private void toast(String text) throws Exception {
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
        return shop.findBy("xd_goods", "title", title);
    }

    private JsonObject merchantOf(JsonObject xdGoods) {
        JsonObject sg = shop.findBy("shop_goods", "goods_id", xdGoods.get("goods_id"));
        return shop.find("merchants", sg.get("mid"));
    }

    private int consigned(int sold) {
        int n = 0;
        for (JsonObject c : shop.where("consignments", "uid", 1)) {
            n += c.get("sold").getAsInt() == sold ? 1 : 0;
        }
        return n;
    }
}
