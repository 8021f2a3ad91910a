/*
 * Drives the points-order list and detail screens under Robolectric against the shared test shop,
 * editing an order's status in the shop first and then checking both the views and the shop
 * records the screens change. Each test starts MyJiFenOrderActivity on one tab through its
 * pageType int extra and waits for the list to settle before acting. The helpers reach the shown
 * tab's fragment through the ViewPager's adapter, then find groups and goods rows in its
 * ExpandableListView, while order and count read user 1's points_orders records that the
 * assertions compare with the list.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.dyh.jifenorder.JiFenOrderDetialActivity;
import com.selvidex.singlemerchant.dyh.myorder.BeanMyOrder;
import com.selvidex.singlemerchant.dyh.myorder.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Shop;

/**
 * Points orders (MeFragment's four rows open MyJiFenOrderActivity with pageType 0/2/3/4): the
 * lists by status, logistics, confirming receipt, the order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsOrderTest {
    @Rule
    public final Phone phone = new Phone();
    /**
     * Records returned by find and where are edited in place with addProperty; the tests rely on
     * later reads, by the screens and by order and count, seeing those edits.
     */
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        // Every test runs as user 1, the uid that count and the status loop filter on.
        Phone.signIn("t1", 1);
    }

    @Test
    public void listByStatusShowTrackingAndConfirmReceipt() throws Exception {
        // Forces order 4 into status 3 so it is listed on the pageType 3 tab whatever its seeded
        // status.
        order(4).addProperty("status", "3");
        phone.start(".dyh.jifenorder.MyJiFenOrderActivity", "pageType:int=3");
        // The list is ready once its group count equals the number of user 1's status-3 orders;
        // the assert below makes sure one order can drop out with rows still left.
        phone.waitFor(() -> groups() == count("3"));
        assertTrue(count("3") > 1);

        // row builds the goods view from the adapter and clicks its tracking button; the goods
        // titled 收纳盒 must belong to order 4, since the web page's URL is compared with order 4's
        // kd_url.
        row("收纳盒", R.id.txtLookWuLiu).performClick();
        phone.waitMs(100);
        assertTrue(phone.top() instanceof WebViewActivity);
        assertEquals("物流详情", ((TextView) phone.find("title_tv")).getText().toString());
        // The tracking page receives its URL through the htmlUrl extra.
        assertEquals(order(4).get("kd_url").getAsString(), phone.top().getIntent().getStringExtra("htmlUrl"));
        phone.back();

        // Taken before the click because count reads the live shop, which confirming receipt
        // changes.
        int before = count("3");
        row("收纳盒", R.id.txtReceivingGoods).performClick();
        phone.waitMs(100);
        // The receipt button asks for confirmation; after 确定 the order must reach status 4 and
        // leave this tab, one group fewer.
        phone.tap("确定");
        phone.waitFor(() -> "4".equals(order(4).get("status").getAsString()));
        phone.waitFor(() -> groups() == before - 1);
    }

    @Test
    public void orderDetailAndReceiptThere() throws Exception {
        order(4).addProperty("status", "3");
        phone.start(".dyh.jifenorder.MyJiFenOrderActivity", "pageType:int=3");
        phone.waitFor(() -> groups() > 0);
        // Turns order 4's group index into the flat position the ExpandableListView uses for item
        // clicks; with no group expanded, group 2 is flat position 2.
        phone.item(list().getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupOf(4))), "expandableListView");
        // The detail loads after the activity opens, so this waits for order 4's number text as
        // well as the activity.
        phone.waitFor(() -> phone.top() instanceof JiFenOrderDetialActivity && phone.find("订单编号：JF202401050004") != null);
        assertEquals("待收货", text("txtState"));
        // A platform order (mid 1) offers no return or exchange.
        assertNull(phone.find("申请售后"));
        // The total is shown in points, and the detail's RecyclerView holds a single goods line
        // for this order.
        assertEquals("360积分", text("txtEndPrice"));
        assertEquals(1, ((RecyclerView) phone.find("mRecyclerView")).getAdapter().getItemCount());

        // Receipt here uses the detail's own button and the dialog's txtSure; the state text, the
        // shop status and a visible comment button are all checked afterwards.
        phone.tap("txtReceivingGoods");
        phone.tap("txtSure");
        phone.waitFor(() -> "待评价".equals(text("txtState")));
        assertEquals("4", order(4).get("status").getAsString());
        assertEquals(View.VISIBLE, phone.find("txtComment").getVisibility());
    }

    @Test
    public void aTabWithNoOrdersShowsItsText() throws Exception {
        // Moves every status-2 order of user 1 to status 6 so the pageType 2 tab has nothing to
        // list.
        for (JsonObject o : shop.where("points_orders", "uid", 1)) {
            if ("2".equals(o.get("status").getAsString())) {
                o.addProperty("status", "6");
            }
        }
        phone.start(".dyh.jifenorder.MyJiFenOrderActivity", "pageType:int=2");
        // Passes only once the shown page's txtEmpty view becomes visible.
        phone.waitFor(() -> page().findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
    }

    private JsonObject order(int id) {
        return shop.find("points_orders", id);
    }

    /** How many of the user's orders have this status. */
    private int count(String status) {
        int n = 0;
        for (JsonObject o : shop.where("points_orders", "uid", 1)) {
            // Read afresh on each call; with two status-3 orders and one status-4 order,
            // count("3") is 2.
            n += status.equals(o.get("status").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The view of the tab shown. */
    private View page() {
        ViewPager pager = (ViewPager) phone.find("viewPager");
        // Reaches the current tab's fragment through the adapter's getItem and returns its root
        // view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private ExpandableListView list() {
        return page().findViewById(R.id.expandableListView);
    }

    private int groups() {
        ExpandableListAdapter a = list().getExpandableListAdapter();
        // Zero while the list has no adapter yet, so waitFor conditions can poll it before the
        // data arrives.
        return a == null ? 0 : a.getGroupCount();
    }

    /** The position of the order with this id in the list. */
    private int groupOf(int id) {
        ExpandableListAdapter a = list().getExpandableListAdapter();
        // Compares the id as a string with each group's OrderBean id and fails the test when the
        // order is not on this tab.
        for (int g = 0; g < a.getGroupCount(); g++) {
            if (String.valueOf(id).equals(((BeanMyOrder.OrderBean) a.getGroup(g)).getId())) {
                return g;
            }
        }
        throw new AssertionError("no order " + id + " in the list");
    }

    /** The view viewId in the goods row the list makes for the goods titled title. */
    private View row(String title, int viewId) {
        ExpandableListAdapter a = list().getExpandableListAdapter();
        for (int g = 0; g < a.getGroupCount(); g++) {
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                // Builds each child view anew with no view to reuse, passing isLastChild for the
                // group's last child, so goods rows off screen are found too; the first match in
                // any group is returned.
                View goods = a.getChildView(g, c, c == a.getChildrenCount(g) - 1, null, list());
                if (shows(goods, title)) {
                    return goods.findViewById(viewId);
                }
            }
        }
        throw new AssertionError("no goods " + title + " in the list");
    }

    private static boolean shows(View v, String text) {
        // Depth-first search for a TextView whose whole text equals text exactly.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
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

    private String text(String id) {
        View v = phone.find(id);
        // Null when no view matches, so callers compare with the literal on the left of equals.
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
