/*
 * Tests on the agent screens as user 1 on a fixed 360x640 dp screen, checking the figures the
 * screens show from seeded server data. Each test opens its screen by name, waits for the load,
 * then checks texts or the screen that opens next.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selvidex.singlemerchant.activity.selfshop.BillDetailsActivity;
import com.selvidex.singlemerchant.activity.selfshop.RevenueOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The agent screens (opened from their manifest entries): dashboard, bills, revenue orders,
 * expected revenue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AgentTest {
    @Rule
    public final Phone phone = new Phone();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void dashboardAndBills() throws Exception {
        phone.start(".activity.selfshop.MyAgentActivity");
        phone.waitMs(500);
        // The name shown is the username of user 1 on the server.
        assertEquals(Phone.server().shop().find("users", 1).get("username").getAsString(), text("ma_name_tv"));
        assertEquals("浙江省杭州市西湖区", text("ma_station_tv"));
        // Balance is total revenue minus withdrawn: 42.50 - 20.00 = 22.50.
        assertEquals("42.50", text("ma_total_revenue_count_tv"));
        assertEquals("20.00", text("ma_cash_withdrawal_count_tv"));
        assertEquals("22.50", text("ma_withdrawal_balance_count_tv"));
        // The same 5.00 shows on the expected revenue screen in expectedRevenue.
        assertEquals("5.00", text("ma_expected_revenue_count_tv"));
        assertEquals("0", text("ma_order_count_tv"));

        phone.tap("ma_bill_details_tv");
        phone.waitMs(500);
        assertTrue(phone.top() instanceof BillDetailsActivity);
        assertNotNull(phone.find("订单 202501150001 分成"));
        assertNotNull(phone.find("+12.50"));
        // The bill tabs are switched by their visible titles.
        phone.tap("提现记录");
        phone.waitMs(500);
        assertNotNull(phone.find("提现成功"));
        assertNotNull(phone.find("银行卡信息有误"));
        phone.tap("收款记录");
        phone.waitMs(500);
        // The collection tab loads without showing any toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void revenueOrders() throws Exception {
        phone.start(".activity.selfshop.MyAgentActivity");
        phone.tap("hf_revenue_order_riv");
        phone.waitMs(500);
        assertTrue(phone.top() instanceof RevenueOrderActivity);
        assertNotNull(phone.find("订单编号202501150001"));
        // Revenue 12.50 on order 202501150001 matches the +12.50 split in the bill list.
        assertNotNull(phone.find("收益12.50元"));
        assertNotNull(phone.find("119.80"));
        assertNotNull(phone.find("菜籽油 5L"));
    }

    @Test
    public void expectedRevenue() throws Exception {
        phone.start(".activity.selfshop.ZYExpectedRevenueActivity");
        phone.waitMs(500);
        assertNotNull(phone.find("额外收益：5.00"));
        assertNotNull(phone.find("待释放"));
        assertNotNull(phone.find("已释放"));
    }

    /**
     * Text of the single view with this id on the top screen.
     */
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }
}
