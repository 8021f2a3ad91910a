/*
 * Drives the review screens against the shared test server. Rows in shop are edited directly to
 * put an order into the awaiting-review state ("4"), screens are opened by class name with extras,
 * and results are checked both on screen and in the server's tables. A review is written either
 * from the points-order detail screen's comment button, which leads to a list of text boxes and
 * photo grids, or through OrderCommentActivity started by hand. Reviews are read in
 * CommentListActivity, where paging and the empty state are covered too. The helpers return 0 or
 * null while a view is missing, so waitFor can poll them.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.dyh.jifenorder.JiFenOrderDetialActivity;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.selvidex.singlemerchant.dyh.myorder.OrderCommentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import shopserver.Shop;

/**
 * Reviews: writing them for a points order's goods (EvaluateActivity from the order, and
 * OrderCommentActivity), reading a goods item's reviews page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    @Rule
    public final Phone phone = new Phone();
    /**
     * Changing a row here before opening a screen changes what that screen shows, as the status
     * "4" set before each order screen does.
     */
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void reviewAnOrdersGoodsWithTextAndAPicture() throws Exception {
        // Status "4" is the state in which the detail screen shows 待评价 and offers txtComment.
        // After a successful review the same order reads 交易成功.
        shop.find("points_orders", 3).addProperty("status", "4");
        phone.start(".dyh.jifenorder.JiFenOrderDetialActivity", "orderId=3");
        phone.waitFor(() -> "待评价".equals(text("txtState")));
        phone.tap("txtComment");
        // Waits for both rows to be laid out, because write cannot reach a row whose view holder
        // does not exist yet.
        phone.waitFor(() -> rows() == 2);
        write(0, "保温一整天");
        write(1, "小巧好带");
        // Taps cell 0 of an eva_img_rv grid. After the short wait, pick(1) chooses one photo,
        // which is why the stored review has exactly one image.
        phone.item(0, "eva_img_rv");
        phone.waitMs(100);
        phone.pick(1);
        phone.tap("sign_tv");
        // The submit counts as done once the detail screen is on top again and its state text has
        // moved on from 待评价.
        phone.waitFor(() -> phone.top() instanceof JiFenOrderDetialActivity && "交易成功".equals(text("txtState")));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // gId=11 opens the review list for goods 11, the same goods the stored review is checked
        // against below.
        phone.start(".activity.home.CommentListActivity", "where:int=31", "gId:int=11");
        phone.waitFor(() -> phone.find("保温一整天") != null);
        JsonObject review = null;
        // Keeps the last comments row with this text. Its goods_id and single image confirm what
        // the app sent.
        for (JsonObject c : shop.where("comments", "content", "保温一整天")) {
            review = c;
        }
        assertEquals(11, review.get("goods_id").getAsInt());
        assertEquals(1, review.getAsJsonArray("images").size());
        // icl_iv0 becoming visible shows that the review's image reached the list.
        assertEquals(View.VISIBLE, phone.find("icl_iv0").getVisibility());
    }

    @Test
    public void reviewAnOrdersGoodsOnTheOrderCommentScreen() throws Exception {
        Activity comment = openOrderComment(5);
        phone.type("edtComment", "雨天必备");
        phone.tap("rlRight");
        // The screen finishes itself only after a successful submit. The order then has status
        // "5", and exactly one comment holds the text.
        phone.waitFor(comment::isFinishing);
        assertEquals("5", shop.find("points_orders", 5).get("status").getAsString());
        assertEquals(1, shop.where("comments", "content", "雨天必备").size());
    }

    @Test
    public void readsAGoodsItemsReviewsPageByPage() throws Exception {
        // Counts only the goods-11 comments whose kind is "self", the rows the list is expected to
        // show. For example, 14 such rows give 10 on the first page and 14 after one more scroll.
        int total = 0;
        for (JsonObject c : shop.where("comments", "goods_id", 11)) {
            total += "self".equals(c.get("kind").getAsString()) ? 1 : 0;
        }
        phone.start(".activity.home.CommentListActivity", "where:int=31", "gId:int=11");
        phone.waitMs(500);
        RecyclerView list = (RecyclerView) phone.find("normal_rv");
        assertEquals(10, list.getAdapter().getItemCount());

        phone.scroll("normal_rv");
        phone.waitMs(500);
        assertEquals(total, list.getAdapter().getItemCount());

        // The longer wait lets the earlier load settle. Scrolling back a little and to the end
        // again asks for a further page, which adds nothing and shows the no-more toast.
        phone.waitMs(1600);
        list.scrollBy(0, -100);
        phone.scroll("normal_rv");
        phone.waitMs(500);
        assertEquals(total, list.getAdapter().getItemCount());
        assertEquals("没有更多了~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReviewNeedsTextAndAnOrderToReview() throws Exception {
        shop.find("points_orders", 3).addProperty("status", "4");
        phone.start(".dyh.jifenorder.JiFenOrderDetialActivity", "orderId=3");
        phone.waitFor(() -> "待评价".equals(text("txtState")));
        phone.tap("txtComment");
        phone.waitFor(() -> rows() == 2);
        write(0, "不错");
        // Only row 0 has text, so the submit is refused because of the empty second row; the toast
        // appears with no wait.
        phone.tap("sign_tv");
        assertEquals("评价内容不能为空！", ShadowToast.getTextOfLatestToast());

        openOrderComment(5);
        // With empty text, the toast names the goods, 折叠雨伞, that still lacks a review.
        phone.tap("rlRight");
        assertEquals("折叠雨伞 还未评价！", ShadowToast.getTextOfLatestToast());
        phone.type("edtComment", "好");
        // The order leaves state "4" on the server after the text is typed, so this submit passes
        // the screen's own checks and is refused by the server instead. waitFor is needed because
        // that toast comes from a reply.
        shop.find("points_orders", 5).addProperty("status", "5");
        phone.tap("rlRight");
        phone.waitFor(() -> "该订单不是待评价状态".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGoodsItemWithoutReviewsSaysSo() throws Exception {
        // Goods 999 has no comments, so the nodata view shows. Goods 1, opened without a where
        // extra, still lists its reviews.
        phone.start(".activity.home.CommentListActivity", "gId:int=999");
        phone.waitMs(500);
        assertEquals(View.VISIBLE, phone.find("nodata_tv").getVisibility());
        phone.start(".activity.home.CommentListActivity", "gId:int=1");
        phone.waitMs(500);
        assertTrue(phone.find("发货快，质量好") != null);
    }

    /**
     * OrderCommentActivity for the order's goods, started as an order screen would start it (no
     * present screen does).
     */
    private Activity openOrderComment(int id) throws Exception {
        JsonObject order = shop.find("points_orders", id);
        // Puts the order into the awaiting-review state, which the submit needs, as the refusal at
        // status "5" shows.
        order.addProperty("status", "4");
        // Rebuilds the order's goods as GoodsBean objects from the server row, copying gid, title,
        // price and amount, for the mDataGoods extra.
        List<BeanOrderDetial.GoodsBean> goods = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            BeanOrderDetial.GoodsBean g = new BeanOrderDetial.GoodsBean();
            g.setGid(e.getAsJsonObject().get("gid").getAsInt());
            g.setTitle(e.getAsJsonObject().get("title").getAsString());
            g.setPrice(e.getAsJsonObject().get("price").getAsString());
            g.setAmount(e.getAsJsonObject().get("amount").getAsString());
            goods.add(g);
        }
        // The detail screen is opened first so the comment screen starts from it and sits above
        // it. The list goes in as a Serializable and the order id as a String.
        phone.start(".dyh.jifenorder.JiFenOrderDetialActivity", "orderId=" + id);
        phone.top().startActivity(new Intent(phone.top(), OrderCommentActivity.class)
                .putExtra("mDataGoods", (Serializable) goods).putExtra("orderId", "" + id));
        // Also waits for the text box, since the Activity can be on top before its views exist.
        phone.waitFor(() -> phone.top() instanceof OrderCommentActivity && phone.find("edtComment") != null);
        return phone.top();
    }

    private int rows() {
        View list = phone.find("normal_rv");
        // Returns 0 while normal_rv is not on screen yet, so waitFor can poll before the list
        // appears.
        return list == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    private View row(int position) {
        // The row must be laid out: for a position with no view holder the lookup gives null and
        // this line throws.
        return ((RecyclerView) phone.find("normal_rv")).findViewHolderForAdapterPosition(position).itemView;
    }

    private void write(int position, String text) {
        ((EditText) row(position).findViewById(R.id.eva_content_edt)).setText(text);
    }


    private String text(String id) {
        View v = phone.find(id);
        // Returns null while the view is absent, so callers put the constant first in equals and
        // can poll without a NullPointerException.
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
