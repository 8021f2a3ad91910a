/*
 * Opens two com.brisarix screens straight through their manifest entries: a text page, and a
 * choice list that returns the tapped item as its result.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.brisarix.bean.CheckBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The com.brisarix screens that only their manifest entries open.
 */
@RunWith(RobolectricTestRunner.class)
public class BrisarixScreensTest {
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void showTextShowsTitleAndText() {
        phone.start("com.brisarix.activity.ShowTextActivity", "title=须知", "txt=第一条");
        String screen = phone.screen();
        // screen() lists views as "[id] text"; passing it as the message shows the whole screen if
        // the check fails.
        assertTrue(screen, screen.contains("[title_tv] 须知") && screen.contains("[content_tv] 第一条"));
    }

    @Test
    public void checkReturnsTheTappedChoice() {
        ArrayList<CheckBean> beans = new ArrayList<>();
        for (String name : new String[]{"顺丰", "圆通"}) {
            // Each CheckBean is built from a parcel holding only its name; setDataPosition(0)
            // rewinds the parcel so createFromParcel reads from the start.
            Parcel p = Parcel.obtain();
            p.writeString(name);
            p.setDataPosition(0);
            beans.add(CheckBean.CREATOR.createFromParcel(p));
        }
        // The component is named with the app's package, because the screen is declared in the
        // app's manifest.
        Activity activity = phone.open(new Intent().setClassName("com.selvidex.singlemerchant", "com.brisarix.activity.CheckActivity")
                .putParcelableArrayListExtra("checkbean", beans));
        // Taps row 1, 圆通; no list id is given.
        phone.item(1, null);
        // The pick comes back with result code 0x11 (17) and the chosen bean under 'checkout'.
        assertEquals(0x11, shadowOf(activity).getResultCode());
        assertEquals("圆通", ((CheckBean) shadowOf(activity).getResultIntent().getParcelableExtra("checkout")).getcName());
        assertTrue(activity.isFinishing());
    }
}
