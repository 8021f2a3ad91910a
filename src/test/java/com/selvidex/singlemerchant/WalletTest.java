/*
 * Checks the wallet screen, opened from user 1's Me tab, against the server's users row 1; its
 * money string must match the shown balance exactly. A withdrawal goes through the dialog that
 * withdrawal_tv opens. The tests cover the client's check for an empty amount, the server's
 * refusal of an amount above the balance, and replies that arrive after the wallet is left.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The wallet: balance, income and withdrawal records, and a withdrawal with its checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest {
    @Rule
    public final Phone phone = new Phone();

    @Before
    public void signIn() throws Exception {
        MeTest.openMeTab(phone, "t1", 1);
        phone.tap("mf_mywallet");
        phone.waitMs(500);
    }

    @Test
    public void showsBalanceAndRecords() throws Exception {
        // Compared as strings, so the screen must keep the server's format, such as two decimals.
        assertEquals(balance(), text("withdrawalamount_tv"));
        assertEquals("28.70", text("totalrevenue_tv"));
        assertNotNull(phone.find("+19.90"));
        assertNotNull(phone.find("订单金额：88.00"));
        phone.tap("提现记录");
        phone.waitMs(300);
        assertNotNull(phone.find("-50.00"));
        assertNotNull(phone.find("驳回"));
    }

    @Test
    public void withdrawalLowersTheBalance() throws Exception {
        BigDecimal before = new BigDecimal(balance());
        phone.tap("withdrawal_tv");
        View dialog = (View) phone.find("withdrawalgo_tv").getParent();
        // The dialog must be at least 320dp wide, for example 640 px at the xhdpi density of 2 set
        // in @Config.
        assertTrue(dialog.getWidth() >= 320 * dialog.getResources().getDisplayMetrics().density);
        phone.type("withdrawalmoney_edt", "10");
        phone.type("withdrawalphone_edt", "13800000000");
        // rb_wx picks the payout method stored as type 0 on the new withdrawals row.
        phone.tap("rb_wx");
        phone.tap("withdrawalgo_tv");
        phone.waitMs(500);
        assertEquals("提现申请已提交，等待审核", ShadowToast.getTextOfLatestToast());
        // The expected balance after 10 is taken: 28.70 becomes 18.70. setScale(2) without a
        // rounding mode throws if the balance has more than two decimals.
        String after = before.subtract(BigDecimal.TEN).setScale(2).toPlainString();
        assertEquals(after, balance());
        assertEquals(after, text("withdrawalamount_tv"));
        // The newest withdrawal is the last element of the withdrawals list.
        JsonObject last = Phone.server().shop().list("withdrawals").get(Phone.server().shop().list("withdrawals").size() - 1).getAsJsonObject();
        assertEquals(0, last.get("type").getAsInt());
    }

    @Test
    public void withdrawalChecksAmount() throws Exception {
        String before = balance();
        phone.tap("withdrawal_tv");
        phone.type("withdrawalphone_edt", "13800000000");
        // The empty amount is refused without any wait, unlike the over-balance case below, whose
        // toast needs waitMs.
        phone.tap("withdrawalgo_tv");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        phone.type("withdrawalmoney_edt", "99999");
        phone.tap("withdrawalgo_tv");
        phone.waitMs(500);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the stored balance string unchanged.
        assertEquals(before, balance());
    }

    @Test
    public void aReplyAfterLeavingTheWalletShowsItsMessageAndCrashesNothing() throws Exception {
        phone.tap("withdrawal_tv");
        phone.type("withdrawalmoney_edt", "99999");
        phone.type("withdrawalphone_edt", "13800000000");
        // The tap and the switch to the settings screen happen while this thread holds the shop
        // object's monitor. Any server code locking the same object cannot reply until the wallet
        // is covered.
        synchronized (Phone.server().shop()) {
            phone.tap("withdrawalgo_tv");
            phone.start(".activity.SetUpActivity");
        }
        phone.waitMs(500);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        phone.back();
        // Back from settings returns to the wallet, with the dialog gone.
        assertNull(phone.find("withdrawalgo_tv"));

        phone.tap("withdrawal_tv");
        phone.type("withdrawalmoney_edt", "99999");
        phone.type("withdrawalphone_edt", "13800000000");
        // The two backs happen before any reply can come, and afterwards the wallet must be gone
        // too.
        synchronized (Phone.server().shop()) {
            phone.tap("withdrawalgo_tv");
            phone.back();
            phone.back();
        }
        phone.waitMs(500);
        assertNull(phone.find("withdrawal_tv"));
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static String balance() {
        // Reads users row 1's money as a string, the form the screen text is compared with.
        return Phone.server().shop().find("users", 1).get("money").getAsString();
    }
}
