/*
 * Runs the app's launch from the welcome screen. The first start shows a consent dialog, agreeing
 * leads to MainActivity after the splash delay, and a later Phone starts without the dialog.
 * Pressing back on the splash or declining leaves no screen.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisarix.activity.WebActivity;
import com.selvidex.singlemerchant.activity.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start job: consent dialog, agree or decline, the main screen, a second launch, and back
 * pressed on the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void agreeOpensMainScreenAndIsRemembered() throws Exception {
        phone.launch();
        assertTrue(phone.top() instanceof WelcomeActivity);
        phone.tap("《用户协议》");
        assertTrue(phone.top() instanceof WebActivity);
        phone.back();
        phone.tap("dn_sure_tv");
        phone.waitMs(2500);
        assertTrue(phone.top() instanceof MainActivity);
        // One Activity on the stack means the welcome screen is gone once the main screen is up.
        assertEquals(1, phone.stackSize());

        // A new Phone launches the app again. The dialog no longer appears, so the agreement
        // outlives the first Phone.
        Phone again = new Phone();
        again.launch();
        assertNull(again.find("dn_sure_tv"));
        again.waitMs(2500);
        assertTrue(again.top() instanceof MainActivity);

        Phone leaving = new Phone();
        leaving.launch();
        leaving.back();
        leaving.waitMs(2500);
        // Back on the splash stops it from going on, so after the full delay no screen is left.
        assertNull(leaving.top());
    }

    @Test
    public void declineFinishesTheApp() {
        phone.launch();
        assertNotNull(phone.find("dn_out_tv"));
        phone.tap("dn_out_tv");
        assertNull(phone.top());
    }
}
