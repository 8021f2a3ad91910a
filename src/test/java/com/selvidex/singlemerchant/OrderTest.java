/*
 * Runs checkout, payment and order screens against the shop server from Phone.server(), signed in
 * as user 1 with token t1 before each test. Most tests start screens by name with typed extras
 * such as "num:int=3". They seed data through cartItem and newOrder and read the server's orders
 * afterwards. nextId, taken before an action, names the order that action creates. The helpers
 * compute expected totals from spec prices formatted to two decimals, list user 1's orders newest
 * first, and force a RecyclerView layout so a row's views can be read.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.AddressActivity;
import com.selvidex.singlemerchant.activity.MyOrderActivity;
import com.selvidex.singlemerchant.activity.OrderDetialActivity;
import com.selvidex.singlemerchant.activity.OyPayActivity;
import com.selvidex.singlemerchant.activity.ReturnGoodsActivity;
import com.selvidex.singlemerchant.activity.SuccessPayActivity;
import com.selvidex.singlemerchant.activity.ViewLogisticsActivity;
import com.selvidex.singlemerchant.activity.home.CreateOrderTwoActivity;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartOrderBean;
import com.selvidex.singlemerchant.dyh.shopping.order.CreateOrderActivity;
import com.selvidex.singlemerchant.pay.PayUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shopserver.Shop;

/**
 * Checkout, payment and orders: confirming, paying (both pay apps are missing here, so orders stay
 * unpaid), the order lists, the detail, receipt, logistics, refund and return, the other pay and
 * order screens; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    /**
     * ordersNeedAnAddressAStockAndARefundReason also calls this to switch back to t1 after using
     * another user's token.
     */
    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    /** Orders go to an address: user 1 has a default one and another (other tests change them). */
    @Before
    public void twoAddresses() {
        // The loop starts at the number of addresses user 1 already has. With 0 it adds two,
        // numbered 0 and 1; with 2 or more it adds none. Each new address is appended to mine, so
        // mine.get(0) exists below.
        List<JsonObject> mine = shop.where("addresses", "user_id", 1);
        for (int i = mine.size(); i < 2; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", 1);
            a.addProperty("username", "收货人" + i);
            a.addProperty("mobile", "1370000000" + i);
            a.addProperty("province", "浙江省");
            a.addProperty("city", "杭州市");
            a.addProperty("area", "西湖区");
            a.addProperty("address", "文三路 " + i + " 号");
            a.addProperty("is_default", 0);
            mine.add(shop.add("addresses", a));
        }
        // If none of user 1's addresses is default, the first is made default by changing the
        // object the server returned.
        if (shop.where("addresses", "is_default", 1).stream().noneMatch(a -> a.get("user_id").getAsInt() == 1)) {
            mine.get(0).addProperty("is_default", 1);
        }
    }

    @Test
    public void confirmAnOrderBoughtNowAndOneFromTheCart() throws Exception {
        // Goods 2 with spec 21. The total for 3 is 3 × price to two decimals; a price of 39.90
        // would give "119.70".
        JsonObject spec = spec(2, 21);
        phone.start(".activity.home.CreateOrderTwoActivity", "createType:int=1", "goodsId:int=2", "attrId:int=21", "num:int=3");
        phone.waitFor(() -> phone.find("cog_name_tv") != null);
        assertEquals("保温杯", text("cog_name_tv"));
        assertEquals(spec.get("attr_name").getAsString(), text("cog_style_tv"));
        assertEquals("x3", text("cog_num_tv"));
        assertEquals("￥" + money(3 * price(spec)), text("co_allprice_tv"));
        JsonObject address = defaultAddress();
        assertEquals(address.get("username").getAsString(), text("acd_name_tv"));

        // The other address is found by object identity, so where must return the same objects as
        // defaultAddress.
        JsonObject other = shop.where("addresses", "user_id", 1).stream().filter(a -> a != address).findFirst().get();
        String name = other.get("username").getAsString();
        String mobile = other.get("mobile").getAsString();
        phone.tap("acd_cl");
        assertTrue(phone.top() instanceof AddressActivity);
        // Address rows are found by their text: the name, two spaces, then the mobile. Tapping one
        // returns to checkout with that address.
        phone.waitFor(() -> phone.find(name + "  " + mobile) != null);
        phone.tap(name + "  " + mobile);
        assertTrue(phone.top() instanceof CreateOrderTwoActivity);
        assertEquals(name, text("acd_name_tv"));
        assertEquals(mobile, text("acd_phone_tv"));

        // createType 2 takes comma-joined cart ids. The total is 2 × the price of goods 1 spec 11,
        // plus 1 × goods 3 spec 31.
        String cart = cartItem(1, 11, 2) + "," + cartItem(3, 31, 1);
        phone.start(".activity.home.CreateOrderTwoActivity", "createType:int=2", "cartId=" + cart);
        phone.waitFor(() -> phone.find("共2件商品") != null);
        assertEquals("￥" + money(2 * price(spec(1, 11)) + price(spec(3, 31))), text("co_allprice_tv"));
        assertEquals(2, list("recyclerview").getAdapter().getItemCount());
    }

    @Test
    public void aCouponPickedAtCheckoutIsTakenOffWhatIsPaid() throws Exception {
        // Coupon 12's claim for this user. The id the next order will get is read before checkout
        // starts.
        JsonObject claim = shop.findBy("coupon_claims", "coupon_id", 12);
        long last = shop.nextId("orders");
        try {
            phone.start(".activity.home.CreateOrderTwoActivity", "createType:int=1", "goodsId:int=2", "attrId:int=21", "num:int=1");
            phone.waitFor(() -> phone.find("cog_name_tv") != null);
            phone.tap("co_ticket_tv");
            // The rbTwo tab and its first coupon take 8 off a single item's price.
            phone.tap("rbTwo");
            phone.item(0, "recyclerviewQuan2");
            String total = money(price(spec(2, 21)) - 8);
            assertEquals("¥" + total, text("co_allprice_tv"));
            phone.tap("co_sure_tv");
            phone.tap("rb_wx");
            phone.tap("tv_submit");
            phone.waitFor(() -> shop.find("orders", last) != null);
            assertEquals(total, shop.find("orders", last).get("actual_price").getAsString());
            // The order is stored with the reduced price and the claim is marked used. The finally
            // block removes "used" so the claim can be picked again.
            assertEquals(1, claim.get("used").getAsInt());
        } finally {
            claim.remove("used");
        }
    }

    @Test
    public void payingLeavesTheOrderUnpaidAndItCanBePaidAgain() throws Exception {
        // 1 of goods 1 and 2 of goods 2; the expected total is read from the screen with the
        // leading currency sign cut off.
        String cart = cartItem(1, 11, 1) + "," + cartItem(2, 21, 2);
        long last = shop.nextId("orders");
        phone.start(".activity.home.CreateOrderTwoActivity", "createType:int=2", "cartId=" + cart);
        phone.waitFor(() -> phone.find("共2件商品") != null);
        String total = text("co_allprice_tv").substring(1);
        phone.tap("co_sure_tv");
        assertTrue(phone.top() instanceof OyPayActivity);
        assertEquals("¥" + total, text("tvprice0"));
        phone.tap("rb_wx");
        phone.tap("tv_submit");
        // Waits for the order row, then briefly for the toast raised when the pay app is missing.
        phone.waitFor(() -> shop.find("orders", last) != null);
        phone.waitMs(200);
        assertEquals("未安装微信，订单未支付", ShadowToast.getTextOfLatestToast());
        JsonObject order = shop.find("orders", last);
        // Status 0 is unpaid. Both goods lines are on the order, and each cart item used is gone
        // from the cart.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(total, order.get("actual_price").getAsString());
        assertEquals(2, order.getAsJsonArray("goods").size());
        for (String id : cart.split(",")) {
            assertEquals(null, shop.find("cart", id));
        }
        phone.back();

        // pageType 0 opens the unpaid list. The first row's txtReceivingGoods button leads back to
        // the pay screen with the same total.
        phone.start(".activity.MyOrderActivity", "pageType:int=0");
        phone.waitFor(() -> phone.find("订单编号：" + order.get("order_sn").getAsString()) != null);
        phone.tap("txtReceivingGoods", 0);
        assertTrue(phone.top() instanceof OyPayActivity);
        assertEquals("¥" + total, text("tvprice0"));
        phone.tap("tv_submit");
        phone.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("支付"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("订单未支付"));
        assertEquals(0, shop.find("orders", last).get("status").getAsInt());
        phone.back();

        // The detail takes the id as a long extra. The unpaid status text shows once the order
        // loads.
        phone.start(".activity.OrderDetialActivity", "orderId:long=" + last);
        phone.waitFor(() -> "待付款".equals(text("txtOrderStatus")));
        phone.tap("立即付款");
        assertTrue(phone.top() instanceof OyPayActivity);
        // Feeding code 0 straight into PayUtils stands in for a successful payment and leads to
        // SuccessPayActivity.
        PayUtils.getInstance(phone.top()).result(0, "支付成功");
        phone.waitMs(50);
        assertTrue(phone.top() instanceof SuccessPayActivity);
        phone.tap("tv_see_order");
        assertTrue(phone.top() instanceof MyOrderActivity);
    }

    @Test
    public void myOrdersByStatusWithPaging() throws Exception {
        // Status per tab, in tab order: tab 0 is all (7), then 0, 1, 2, 4 and 3. The index of each
        // status must match the pager's current item.
        int[] pageTypes = {7, 0, 1, 2, 4, 3};
        for (int tab = 0; tab < pageTypes.length; tab++) {
            int status = pageTypes[tab];
            phone.start(".activity.MyOrderActivity", "pageType:int=" + status);
            ViewPager pager = (ViewPager) phone.find("viewPager");
            assertEquals(tab, pager.getCurrentItem());
            List<JsonObject> mine = orders(status);
            RecyclerView rv = currentList(pager);
            // The first page holds up to 10 rows. With 13 orders it shows 10, then 13 after a
            // scroll; 20 is the cap after two pages.
            phone.waitFor(() -> rv.getAdapter().getItemCount() == Math.min(10, mine.size()));
            if (mine.size() > 10) {
                phone.scroll("recyclerview");
                phone.waitFor(() -> rv.getAdapter().getItemCount() == Math.min(20, mine.size()));
            }
            // Each row's order number must match the orders newest first; the order_sn is the
            // failure message.
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                assertEquals(mine.get(i).get("order_sn").getAsString(), "订单编号：" + mine.get(i).get("order_sn").getAsString(),
                        "" + ((TextView) holder(rv, i).findViewById(R.id.txtOrderNum)).getText());
            }
        }
    }

    @Test
    public void orderDetailLogisticsAndConfirmingReceipt() throws Exception {
        // A shipped copy with logistics. The detail must show its number, the receiver, the price
        // and both goods.
        JsonObject shipped = newOrder(2);
        long id = shipped.get("id").getAsLong();
        phone.start(".activity.OrderDetialActivity", "orderId:long=" + id);
        phone.waitFor(() -> "待收货".equals(text("txtOrderStatus")));
        assertEquals(shipped.get("order_sn").getAsString(), text("txtOrderNum"));
        assertEquals(shipped.get("username").getAsString(), text("txtPersonName"));
        assertEquals("¥" + shipped.get("price").getAsString(), text("txtTotalPrice"));
        assertEquals(shipped.getAsJsonArray("goods").size(), list("mRecyclerView").getAdapter().getItemCount());

        phone.tap("ckwl_ll");
        assertTrue(phone.top() instanceof ViewLogisticsActivity);
        // Logistics list the tracking number and one row per logistics entry. Copying puts the
        // tracking number on the system clipboard.
        phone.waitFor(() -> text("kd_tv").contains(shipped.get("tracking_number").getAsString()));
        assertEquals(shipped.getAsJsonArray("logistics").size(), list("recyclerview").getAdapter().getItemCount());
        phone.tap("copy_tv");
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shipped.get("tracking_number").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        phone.back();

        // Confirming receipt needs the dialog's confirm button; the order becomes status 3 on the
        // server and "done" on screen.
        phone.tap("确认收货");
        phone.tap("确定");
        phone.waitFor(() -> "已完成".equals(text("txtOrderStatus")));
        assertEquals(3, shop.find("orders", id).get("status").getAsInt());

        // The same confirmation from the shipped list's first row; that row is the new order,
        // since the list is newest first.
        JsonObject another = newOrder(2);
        phone.start(".activity.MyOrderActivity", "pageType:int=2");
        RecyclerView rv = currentList((ViewPager) phone.find("viewPager"));
        phone.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        phone.tap("txtReceivingGoods", 0);
        phone.tap("确定");
        phone.waitFor(() -> "已完成".equals(((TextView) holder(rv, 0).findViewById(R.id.txtOrderType)).getText().toString()));
        assertEquals(3, shop.find("orders", another.get("id")).get("status").getAsInt());
    }

    @Test
    public void refundBeforeShippingAndReturnAfterShipping() throws Exception {
        // Status 1 is awaiting shipment, so the detail offers a refund. ReturnGoodsActivity opens
        // titled for a refund and shows the paid price.
        JsonObject toShip = newOrder(1);
        phone.start(".activity.OrderDetialActivity", "orderId:long=" + toShip.get("id").getAsLong());
        phone.waitFor(() -> "待发货".equals(text("txtOrderStatus")));
        phone.tap("txtQXDD");
        Activity refund = phone.top();
        assertTrue(refund instanceof ReturnGoodsActivity);
        assertEquals("退款", text("title_tv"));
        phone.waitFor(() -> toShip.get("actual_price").getAsString().equals(text("price_tv")));
        // Reasons are picked by their text from the server's refund_reasons. Index 2 is used here
        // and index 3 for the return.
        String reason = shop.root().getAsJsonArray("refund_reasons").get(2).getAsString();
        phone.waitMs(100);
        phone.tap("tkyy_tv");
        phone.tap(reason);
        phone.tap("determine_tv");
        assertEquals(reason, text("tkyy_tv"));
        phone.item(0, "rec_img");
        // Picking two images must add exactly two uploads to the server's files before submitting.
        int files = shop.root().getAsJsonObject("files").size();
        phone.pick(2);
        phone.waitFor(() -> shop.root().getAsJsonObject("files").size() == files + 2);
        phone.waitMs(200);
        // Submitting finishes the screen and sets status 4, with the reason and both image ids.
        phone.tap("outlogin_tv");
        phone.waitFor(refund::isFinishing);
        JsonObject refunded = shop.find("orders", toShip.get("id"));
        assertEquals(4, refunded.get("status").getAsInt());
        assertEquals(reason, refunded.get("refund_reason").getAsString());
        assertEquals(2, refunded.getAsJsonArray("refund_images").size());

        // On a shipped order, the list's txtComment button opens the same screen titled for a
        // return, and the return ends in status 4 too.
        JsonObject shipped = newOrder(2);
        String sn = "订单编号：" + shipped.get("order_sn").getAsString();
        phone.start(".activity.MyOrderActivity", "pageType:int=2");
        phone.waitFor(() -> phone.find(sn) != null);
        phone.tap("txtComment", 0);
        Activity back = phone.top();
        assertTrue(back instanceof ReturnGoodsActivity);
        assertEquals("退货", text("title_tv"));
        phone.waitFor(() -> phone.find("tkyy_tv") != null && list("recyclerview").getAdapter().getItemCount() > 0);
        phone.waitMs(100);
        phone.tap("tkyy_tv");
        phone.tap(shop.root().getAsJsonArray("refund_reasons").get(3).getAsString());
        phone.tap("determine_tv");
        phone.tap("outlogin_tv");
        phone.waitFor(back::isFinishing);
        assertEquals(4, shop.find("orders", shipped.get("id")).get("status").getAsInt());
    }

    @Test
    public void theOtherPayAndOrderScreensRunFromTheirEntries() throws Exception {
        // orders(0) lists newest first, so this is user 1's newest unpaid order.
        JsonObject unpaid = orders(0).get(0);
        phone.start(".pay.JYPay2Activity", "order_id=" + unpaid.get("id").getAsLong());
        assertEquals("支付", text("toolbar_title"));
        phone.tap("rb_wx");
        phone.tap("tv_submit");
        // This pay screen toasts an error for the chosen method and leaves the order unpaid.
        phone.waitFor(() -> "支付错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shop.find("orders", unpaid.get("id")).get("status").getAsInt());

        // Result code -2 shows the cancelled text.
        phone.start("com.brisarix.pay.AliResultActivity", "resultInt:int=-2");
        assertEquals("支付取消", text("pr_tv"));

        String cart = cartItem(3, 31, 1) + "," + cartItem(2, 21, 1);
        JsonObject address = defaultAddress();
        double total = price(spec(3, 31)) + price(spec(2, 21));
        // Gson reads this lenient JSON with unquoted keys and single quotes. Address values are
        // inserted as JsonElement text, so strings keep their double quotes.
        String json = "{address:{id:" + address.get("id") + ",name:" + address.get("username") + ",mobile:" + address.get("mobile")
                + ",sheng:" + address.get("province") + ",shi:" + address.get("city") + ",xian:" + address.get("area")
                + ",address:" + address.get("address") + "},order:[{mer:{id:1,title:'示例商城',yunfei:'0.00'},goods:["
                + "{title:'蓝牙耳机',price:'" + spec(3, 31).get("price").getAsString() + "',amount:'1',image:''},"
                + "{title:'保温杯',price:'" + spec(2, 21).get("price").getAsString() + "',amount:'1',image:''}],"
                + "xiaoji:'" + money(total) + "',youhuiquan:[],pingtai:[]}],total_money:'" + money(total) + "',goods_count:2}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("pageType", "shoppingFragment").putExtra("shopCartId", cart)
                .putExtra("orderData", new Gson().fromJson(json, ShoppingCartOrderBean.DataBean.class));
        // The next order id is read after the screen is up and before sending. The created order
        // must be unpaid and carry the summed total.
        Activity create = phone.open(intent);
        long next = shop.nextId("orders");
        phone.tap("btnSendOrder");
        phone.waitFor(create::isFinishing);
        JsonObject created = shop.find("orders", next);
        assertEquals(0, created.get("status").getAsInt());
        assertEquals(money(total), created.get("actual_price").getAsString());
    }

    @Test
    public void ordersNeedAnAddressAStockAndARefundReason() throws Exception {
        // A user with no address; its token is written straight to SPHelper, so checkout loads
        // with nothing to deliver to and refuses to submit.
        JsonObject user = new JsonObject();
        user.addProperty("mobile", "13600000099");
        user.addProperty("password", "123456");
        user.addProperty("token", "t-no-address");
        shop.add("users", user);
        SPHelper.applyString(MeConstant.Token, "t-no-address");
        phone.start(".activity.home.CreateOrderTwoActivity", "createType:int=1", "goodsId:int=3", "attrId:int=31", "num:int=1");
        phone.waitFor(() -> phone.find("cog_name_tv") != null);
        phone.waitMs(1000);
        phone.tap("co_sure_tv");
        assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof CreateOrderTwoActivity);
        signIn();

        // One more than spec 12's stock makes checkout toast the stock error.
        int tooMany = spec(1, 12).get("stock").getAsInt() + 1;
        phone.start(".activity.home.CreateOrderTwoActivity", "createType:int=1", "goodsId:int=1", "attrId:int=12", "num:int=" + tooMany);
        phone.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject toShip = newOrder(1);
        // Submitting a refund with no reason only toasts, and the order stays at status 1.
        phone.start(".activity.ReturnGoodsActivity", "orderId=" + toShip.get("id").getAsLong(), "title=退款");
        phone.waitMs(300);
        phone.tap("outlogin_tv");
        assertEquals("请选择退货原因！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shop.find("orders", toShip.get("id")).get("status").getAsInt());

        // A second Phone opens logistics for an order stripped of tracking data; the screen toasts
        // and finishes itself.
        Activity logistics = new Phone().start(".activity.ViewLogisticsActivity", "orderId=" + toShip.get("id").getAsLong());
        phone.waitFor(logistics::isFinishing);
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
    }

    /** The user's orders of a status (7: all), newest first, as the list shows them. */
    private List<JsonObject> orders(int status) {
        // Inserting at 0 reverses the server's order, so rows with ids 1, 2, 3 come out as 3, 2,
        // 1.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : shop.where("orders", "user_id", 1)) {
            if (status == 7 || o.get("status").getAsInt() == status) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** A new order of user 1 in the status, made from a shipped seed order with two goods. */
    private JsonObject newOrder(int status) {
        // Keeps the last of user 1's orders with a tracking number and two goods, and deep-copies
        // it. If none exists, order is null and the next line throws.
        JsonObject order = null;
        for (JsonObject o : shop.where("orders", "user_id", 1)) {
            if (o.has("tracking_number") && o.getAsJsonArray("goods").size() == 2) {
                order = o.deepCopy();
            }
        }
        // Removing the id lets shop.add assign a new one.
        order.remove("id");
        order.addProperty("status", status);
        // Statuses 0 and 1 have not shipped, so the courier, tracking and logistics fields are
        // dropped and the ship time is blank.
        if (status < 2) {
            order.remove("courier_company");
            order.remove("tracking_number");
            order.remove("logistics");
            order.addProperty("shiptime", "");
        }
        shop.add("orders", order);
        // order_sn is set after add because the new id exists only then; for id 57 it becomes
        // "T57".
        order.addProperty("order_sn", "T" + order.get("id").getAsString());
        return order;
    }

    private JsonObject defaultAddress() {
        for (JsonObject a : shop.where("addresses", "user_id", 1)) {
            if (a.get("is_default").getAsInt() == 1) {
                return a;
            }
        }
        // Fails the test when user 1 has no default address.
        throw new AssertionError("no default address");
    }

    private JsonObject spec(int goods, int attr) {
        // Looks up the spec in the goods' goods_attr array by id; an unknown id fails the test.
        for (JsonElement e : shop.find("goods", goods).getAsJsonArray("goods_attr")) {
            if (e.getAsJsonObject().get("id").getAsInt() == attr) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no spec " + attr);
    }

    private static double price(JsonObject spec) {
        return Double.parseDouble(spec.get("price").getAsString());
    }

    private static String money(double value) {
        // Locale.ROOT keeps a dot as the decimal mark whatever the JVM locale; 119.7 becomes
        // "119.70".
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Puts goods in user 1's cart; returns the cart item's id. */
    private String cartItem(int goods, int attr, int num) {
        JsonObject item = new JsonObject();
        item.addProperty("user_id", 1);
        item.addProperty("goods_id", goods);
        item.addProperty("attr_id", attr);
        item.addProperty("num", num);
        // Returns the id the server gave the item, as a string, so ids can be comma-joined for
        // cartId.
        return shop.add("cart", item).get("id").getAsString();
    }

    private String text(String key) {
        View v = phone.find(key);
        // Returns null when the view is absent, so waitFor conditions can poll before the screen
        // has loaded.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private RecyclerView list(String id) {
        return (RecyclerView) phone.find(id);
    }

    private static RecyclerView currentList(ViewPager pager) {
        // Asks the pager's adapter for the fragment at the current position and searches that
        // page's own view for its list.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.recyclerview);
    }

    private static View holder(RecyclerView rv, int position) {
        // Scrolls to the row, then measures and lays out at the current size so its view holder
        // exists; findViewHolderForAdapterPosition returns null for a row that is not laid out.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
