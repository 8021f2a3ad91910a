/*
 * Exercises after-sale flows on user 1's points orders against the test shop: return and exchange
 * forms for single goods lines, the parcel-tracking form for agreed requests, and a refund of a
 * whole order. Tests first reset the records they touch, fresh putting an order back to status 3
 * with every line at status 0 and deleting its after_sales entries, and agreed marking after_sales
 * 1 and 2 as accepted by the merchant. apply then opens order 1's detail and chooses return or
 * exchange for one line, and results are checked on the screen the form leads to and in the
 * after_sales records found by latest.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderGoodsChangeDetialActivity;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderGoodsReturnDetialActivity;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderGoodsWuLiuActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import shopserver.Shop;

/**
 * Returns and exchanges of one goods line of a points order (from its detail), the parcel's
 * tracking data, and refunds of a whole order before shipping.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void returnOneGoodsWithAPhoto() throws Exception {
        // Leaves a single picture in the Pictures folder so item 0 of the picker is this photo.
        photo("cup.png");
        apply(0, "rlReturnGoods");
        // Waits for the form's reason list to load before opening it.
        phone.waitFor(() -> reasons() > 0);
        phone.tap("txtRetuemMoneyReason");
        // Position 1 of the reason list is 商品质量问题, as the next assertion checks.
        phone.item(1, "recyclerviewGoods");
        assertEquals("退款原因：商品质量问题", text("txtRetuemMoneyReason"));

        // Adds the photo: the permission request is granted, the first picture picked and the
        // picker closed with 完成; a 删除 control then marks the added image.
        phone.tap("添加图片");
        phone.allow();
        phone.item(0, null);
        phone.tap("完成");
        assertTrue(phone.find("删除") != null);
        phone.tap("btnApplyReturnMoney");
        phone.waitFor(() -> phone.top() instanceof OrderGoodsReturnDetialActivity && "审核中".equals(text("txtState")));
        JsonObject applied = latest(1, 11);
        assertEquals("tuihuo", applied.get("kind").getAsString());
        assertEquals("商品质量问题", applied.get("cause").getAsString());
        assertTrue(applied.get("images").getAsString().endsWith(".png"));
        assertEquals("3", line(1, 0).get("status").getAsString());
    }

    @Test
    public void theRefundOfferedIsTheLinesTotal() throws Exception {
        apply(1, "rlReturnGoods");
        phone.waitFor(() -> text("txtReturnMes").startsWith("最多退"));
        assertEquals("¥300", text("txtReturnMoney"));
    }

    @Test
    public void exchangeOneGoodsToAnotherAddress() throws Exception {
        apply(1, "rlChangeGoods");
        // The exchange form also loads a default address into txtPersonName; both lists must be
        // ready before acting.
        phone.waitFor(() -> reasons() > 0 && !text("txtPersonName").isEmpty());
        phone.tap("txtRetuemMoneyReason");
        phone.item(3, "recyclerviewGoods");
        phone.type("edtChangeMes", "XL 蓝色");
        phone.tap("llAddress");
        // Waits for more than one address so there is another to choose; position only searches
        // rows laid out on screen.
        phone.waitFor(() -> ((RecyclerView) phone.find("address_rv")).getAdapter().getItemCount() > 1);
        phone.item(position("address_rv", "李四"), "address_rv");
        assertEquals("李四", text("txtPersonName"));
        phone.tap("btnApplyReturnMoney");
        phone.waitFor(() -> phone.top() instanceof OrderGoodsChangeDetialActivity && "审核中".equals(text("txtState")));
        JsonObject applied = latest(1, 12);
        assertEquals("huanhuo", applied.get("kind").getAsString());
        // The exchange record keeps the typed spec as guige and the chosen address as a nested
        // address object.
        assertEquals("XL 蓝色", applied.get("guige").getAsString());
        assertEquals("李四", applied.getAsJsonObject("address").get("name").getAsString());
    }

    @Test
    public void sendTheParcelsOfAnAgreedReturnAndExchange() throws Exception {
        // Order 7 holds an agreed return and an agreed exchange; txtEnd index 0 opens the return
        // detail and index 1 the exchange.
        agreed();
        openDetail(7);
        phone.tap("txtEnd", 0);
        phone.waitFor(() -> "商家同意退货".equals(text("txtState")));
        phone.tap("btnWuLiu");
        sendParcel("SF3000000001");
        phone.waitFor(() -> phone.top() instanceof OrderGoodsReturnDetialActivity && "退款处理中".equals(text("txtState")));
        // agreed removed kno2 beforehand, so this number can only come from this submission.
        assertEquals("SF3000000001", shop.find("after_sales", 1).get("kno2").getAsString());

        // Back returns to order 7's detail, where the second txtEnd opens the exchange.
        phone.back();
        phone.tap("txtEnd", 1);
        phone.waitFor(() -> "商家同意换货".equals(text("txtState")));
        phone.tap("btnWuLiu");
        assertEquals("换货说明", text("txtTipMes"));
        sendParcel("SF3000000002");
        phone.waitFor(() -> phone.top() instanceof OrderGoodsChangeDetialActivity && "商家处理中".equals(text("txtState")));
        // The exchange record moves from the agreed status 2 to 3 once the parcel is sent.
        assertEquals("3", shop.find("after_sales", 2).get("status").getAsString());
    }

    @Test
    public void refundAWholeOrderBeforeShipping() throws Exception {
        // Order 2 is reset and then set to status 2, the not yet shipped state this refund starts
        // from.
        fresh(2);
        shop.find("points_orders", 2).addProperty("status", "2");
        phone.start(".dyh.myorder.return_money.OrderReturnMoneyAppplyActivity", "orderId=2");
        // The form is ready once it shows the order's whole refundable amount, ¥950, and has
        // reasons to pick.
        phone.waitFor(() -> "¥950".equals(text("txtReturnMoney")) && reasons() > 0);
        phone.tap("txtRetuemMoneyReason");
        phone.item(0, "recyclerviewGoods");
        phone.tap("btnApplyReturnMoney");
        // Submitting closes the form, leaving no activity on top, and the order then has status 6.
        phone.waitFor(() -> phone.top() == null);
        assertEquals("6", shop.find("points_orders", 2).get("status").getAsString());

        // The refund detail reads the same order and shows the reason picked at position 0, 不想要了.
        phone.start(".dyh.myorder.return_money.OrderReturnMoneyDetialActivity", "orderId=2");
        phone.waitFor(() -> "退款审核中".equals(text("txtState")));
        assertEquals("不想要了", text("txtReturnReason"));
    }

    @Test
    public void theFormsWantAReasonAndASpec() throws Exception {
        // Submitting with no reason is refused at once; back returns to order 1's detail for the
        // second form.
        apply(0, "rlReturnGoods");
        phone.tap("btnApplyReturnMoney");
        assertEquals("请选择退款原因！", ShadowToast.getTextOfLatestToast());
        phone.back();

        // With a reason but no spec the exchange is refused, and no after-sales record for goods
        // 12 exists.
        phone.tap("txtGoodsReturnChange", 1);
        phone.waitMs(100);
        phone.tap("rlChangeGoods");
        phone.waitFor(() -> reasons() > 0);
        phone.tap("txtRetuemMoneyReason");
        phone.item(0, "recyclerviewGoods");
        phone.tap("btnApplyReturnMoney");
        assertEquals("请输入换货规格！", ShadowToast.getTextOfLatestToast());
        assertNull(latest(1, 12));
    }

    @Test
    public void theTrackingFormWantsEveryFieldAndAnAgreedRequest() throws Exception {
        // With no after_sales entry for order 1 the request is not agreed, so once every field is
        // filled the last refusal arrives later, hence waitFor, and the form stays open.
        fresh(1);
        // The form is keyed by pageType, the order number string and the goods id, not the numeric
        // order id.
        phone.start(".dyh.myorder.return_money.OrderGoodsWuLiuActivity", "pageType=goodsReturn",
                "orderId=JF202401050001", "goodsId=11");
        phone.tap("btnSubmission");
        // Fields are checked in order: the company first, and with company, number and phone
        // filled but no message the toast asks for 退款说明.
        assertEquals("请输入物流公司", ShadowToast.getTextOfLatestToast());
        phone.type("edtWuLiu", "顺丰速运");
        phone.type("edtWuLiuNum", "SF2000000001");
        phone.type("edtPhone", "13800000000");
        phone.tap("btnSubmission");
        assertEquals("请输入退款说明", ShadowToast.getTextOfLatestToast());
        phone.type("edtMes", "质量问题");
        phone.tap("btnSubmission");
        phone.waitFor(() -> "商家尚未同意，不能填写物流".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.top() instanceof OrderGoodsWuLiuActivity);
    }

    /** The order on its way again, its goods with no return or exchange. */
    private void fresh(int id) {
        JsonObject order = shop.find("points_orders", id);
        order.addProperty("status", "3");
        for (JsonElement g : order.getAsJsonArray("goods")) {
            g.getAsJsonObject().addProperty("status", "0");
        }
        // Removing through the iterator keeps the walk valid while every entry whose order equals
        // id is deleted.
        for (Iterator<JsonElement> it = shop.list("after_sales").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("order").getAsInt() == id) {
                it.remove();
            }
        }
    }

    /** Order 7's return (goods 16) and exchange (goods 17) agreed by the merchant, as seeded. */
    private void agreed() {
        shop.find("points_orders", 7).addProperty("status", "3");
        // Ids 1 and 2 are the seeded return and exchange; status 2 marks them agreed, and kno2
        // goes so no tracking number remains.
        for (int id = 1; id <= 2; id++) {
            JsonObject a = shop.find("after_sales", id);
            a.addProperty("status", "2");
            a.remove("kno2");
        }
    }

    private JsonObject line(int order, int index) {
        // index is the position in the order's goods array, not a goods id.
        return shop.find("points_orders", order).getAsJsonArray("goods").get(index).getAsJsonObject();
    }

    private JsonObject latest(int order, int gid) {
        JsonObject found = null;
        for (JsonObject a : shop.where("after_sales", "order", order)) {
            // Keeps the last match, so with two requests for the same goods the later in list
            // order wins; null when none, which theFormsWantAReasonAndASpec relies on.
            found = a.has("gid") && a.get("gid").getAsInt() == gid ? a : found;
        }
        return found;
    }

    private void openDetail(int id) throws Exception {
        phone.start(".dyh.jifenorder.JiFenOrderDetialActivity", "orderId=" + id);
        phone.waitFor(() -> {
            RecyclerView rv = (RecyclerView) phone.find("mRecyclerView");
            int n = rv.getAdapter().getItemCount();
            // Ready only when the last goods row has a view holder, so indexed taps on
            // txtGoodsReturnChange or txtEnd reach every row.
            return n > 0 && rv.findViewHolderForAdapterPosition(n - 1) != null;
        });
    }

    /** Opens the return (rlReturnGoods) or exchange (rlChangeGoods) form of line n of a fresh points order 1. */
    private void apply(int n, String kind) throws Exception {
        fresh(1);
        openDetail(1);
        phone.tap("txtGoodsReturnChange", n);
        phone.waitMs(100);
        phone.tap(kind);
    }

    private void sendParcel(String number) throws Exception {
        phone.type("edtWuLiu", "顺丰速运");
        phone.type("edtWuLiuNum", number);
        phone.type("edtPhone", "13800000000");
        phone.type("edtMes", "已寄回");
        phone.tap("btnSubmission");
    }

    /** How many reasons the form's (hidden) reason list holds. */
    private int reasons() {
        // Reads through the top activity and gives 0 while the list is absent, so it can be polled
        // before the form loads.
        RecyclerView list = phone.top().findViewById(R.id.recyclerviewGoods);
        return list == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The position of the row showing text in the list listId. */
    private int position(String listId, String text) {
        RecyclerView rv = (RecyclerView) phone.find(listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) {
                // Returns the adapter position of the matching child, which differs from the child
                // index once rows scroll.
                return rv.getChildAdapterPosition(rv.getChildAt(i));
            }
        }
        throw new AssertionError("no " + text + " in " + listId);
    }

    private static boolean shows(View v, String text) {
        // A prefix match, unlike the exact one in PointsOrderTest, so a row whose text begins with
        // the name and goes on with more still matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A photo alone in the Pictures folder, where the picker looks. */
    private static void photo(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Empties the folder first so files from earlier runs cannot take picker position 0.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        // Copies an app icon from the source tree, by a path relative to the directory the tests
        // run in.
        Files.copy(new File("src/main/res/mipmap-xxhdpi/iocn_default.png").toPath(), new File(dir, name).toPath());
    }

    private String text(String id) {
        View v = phone.find(id);
        // Null when no view has this id, so callers compare with the literal on the left of
        // equals.
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
