/*
 * Checks the shop card opened from the Me tab on a fixed 360x640dp xhdpi screen: the shop name and
 * QR image, saving the card, a share target whose app is not installed, and copying a link that
 * carries the signed-in user's id 1.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The small shop's card: name and QR code, save, share, copy the link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopCardTest {
    @Rule
    public final Phone phone = new Phone();

    @Test
    public void cardSaveShareCopy() throws Exception {
        MeTest.openMeTab(phone, "t1", 1);
        phone.tap("mf_share_tv");
        phone.waitMs(500);
        assertEquals("测试用户的小店", ((TextView) phone.find("asc_name_tv")).getText().toString());
        ImageView qr = (ImageView) phone.find("asc_qr_iv");
        // Polls up to 100 rounds of a 20 ms real sleep plus a 50 ms wait, stopping as soon as the
        // QR drawable is set.
        for (int i = 0; i < 100 && qr.getDrawable() == null; i++) {
            Thread.sleep(20); // the image loader decodes off the main thread
            phone.waitMs(50);
        }
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);

        phone.tap("asc_save_tv");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        phone.tap("asc_share_tv");
        // The chosen share target's app is absent on the test device, so sharing ends in a failure
        // toast.
        phone.tap("微信好友");
        assertEquals("分享失败：没有安装应用", ShadowToast.getTextOfLatestToast());

        phone.tap("asc_share_tv");
        phone.tap("复制链接");
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link ends with userId=1, the id passed to openMeTab.
        assertTrue(cm.getText().toString().endsWith("downApp.html?userId=1"));
    }
}
