/*
 * Checks the Me tab on a fixed 360×640 dp screen. openMeTab signs in, starts MainActivity and
 * picks the tab; InfluenceTest uses it too. The dashboard test taps each row id from a table and
 * asserts the exact activity class that opens. It finishes that activity before the next tap, so
 * every row is tapped from the Me tab. Other tests check the level screen, the redirect to login
 * with no token, and the toast for a user without a small shop.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.selvidex.singlemerchant.activity.InfoActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.MembershipLevelActivity;
import com.selvidex.singlemerchant.activity.MyInfluenceActivity;
import com.selvidex.singlemerchant.activity.MyOrderActivity;
import com.selvidex.singlemerchant.activity.MyServiceActivity;
import com.selvidex.singlemerchant.activity.MyWalletActivity;
import com.selvidex.singlemerchant.activity.OptionActivity;
import com.selvidex.singlemerchant.activity.SetUpActivity;
import com.selvidex.singlemerchant.activity.selfshop.ShopCardActivity;
import com.selvidex.singlemerchant.dyh.jifenorder.MyJiFenOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab: the user's summary, every row's screen, the membership level, and the tab without
 * a login or without a small shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeTest {
    @Rule
    public final Phone phone = new Phone();

    /** Opens the main screen signed in as the user with this token and id, and picks the Me tab. */
    static void openMeTab(Phone phone, String token, int uid) throws Exception {
        // Signing in before start builds the tab for this user; the 300 ms wait lets the tab's
        // views appear before the caller looks them up.
        Phone.signIn(token, uid);
        phone.start(".MainActivity");
        phone.tap("main_me_rb");
        phone.waitMs(300);
    }

    @Test
    public void dashboardRowsOpenTheirScreens() throws Exception {
        openMeTab(phone, "t1", 1);
        // The shown name must be user 1's username on the server, and the phone must be the seed
        // mobile.
        assertEquals(Phone.server().shop().find("users", 1).get("username").getAsString(), text("mf_name_tv"));
        assertEquals("13800000000", text("mf_phone_tv"));
        // Pairs of row id and expected activity class; two order rows both open MyOrderActivity.
        Object[][] rows = {
                {"mf_img_civ", InfoActivity.class}, {"mf_option_tv", OptionActivity.class},
                {"mf_membership_level", MembershipLevelActivity.class}, {"mf_my_influence", MyInfluenceActivity.class},
                {"mf_my_service", MyServiceActivity.class}, {"mf_orderstate2_tv", MyOrderActivity.class},
                {"mf_myorderall_tv", MyOrderActivity.class}, {"mf_set_up", SetUpActivity.class},
                {"mf_mywallet", MyWalletActivity.class}, {"txtJiFenSend", MyJiFenOrderActivity.class},
                {"mf_share_tv", ShopCardActivity.class}};
        for (Object[] row : rows) {
            phone.tap((String) row[0]);
            phone.waitMs(100);
            Activity top = phone.top();
            // assertSame compares the class objects, with the row id as the failure message so a
            // wrong row is named.
            assertSame((String) row[0], row[1], top.getClass());
            // Finishing and waiting brings MainActivity back before the next row is tapped.
            top.finish();
            phone.waitMs(100);
        }
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void membershipLevel() throws Exception {
        openMeTab(phone, "t1", 1);
        phone.tap("mf_membership_level");
        phone.waitMs(300);
        assertEquals("普通会员", text("ml_level_tv"));
        assertEquals(text("ml_name_tv"), Phone.server().shop().find("users", 1).get("username").getAsString());
    }

    @Test
    public void withoutLoginTheTabOpensLogin() throws Exception {
        // No signIn: the Me tab sends the user to LoginActivity, and back returns to MainActivity
        // rather than leaving the app.
        phone.start(".MainActivity");
        phone.tap("main_me_rb");
        assertTrue(phone.top() instanceof LoginActivity);
        phone.back();
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void withoutSmallShopNoCard() throws Exception {
        // User 2 has no small shop, so the card row only toasts and nothing new opens.
        openMeTab(phone, "t2", 2);
        phone.tap("mf_share_tv");
        assertEquals("您还没有小店", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof MainActivity);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }
}
