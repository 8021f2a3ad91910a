/*
 * Opens the Me tab as user 1 through MeTest.openMeTab, then opens the influence screen. It checks
 * the three counts and the direct referrals' names, then picks the indirect tab by its label and
 * checks those names. The text helper reads a TextView's shown text by id.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My influence: the counts and the direct and indirect referrals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfluenceTest {
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void showsReferrals() throws Exception {
        MeTest.openMeTab(phone, "t1", 1);
        phone.tap("mf_my_influence");
        phone.waitMs(500);
        // The total 4 is the 2 direct referrals plus the 2 indirect ones.
        assertEquals("4", text("influence_tv"));
        assertEquals("2", text("influence_directpush_tv"));
        assertEquals("2", text("influence_interposition_tv"));
        assertNotNull(phone.find("小王"));
        assertNotNull(phone.find("小李"));
        phone.tap("间推");
        phone.waitMs(300);
        assertNotNull(phone.find("小张"));
        assertNotNull(phone.find("小赵"));
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }
}
