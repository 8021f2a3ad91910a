/*
 * Checks the profile screen, the feedback form, the customer-service screen and the log-in guard
 * under Robolectric; all tests sign in as user 1, and the last then clears the stored token.
 * Uploads are counted by the size of the shop root's files object, so picking images must add
 * exactly that many entries, and the saved avatar path ends with the new entry's number. Edits are
 * confirmed both by the toast shown and by the users and feedback records in the shop.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.AddressActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import shopserver.Shop;

/**
 * The profile, feedback with pictures, and customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void viewAndEditProfileWithNewAvatar() throws Exception {
        JsonObject user = shop.find("users", 1);
        // The phone extra fills et_mobile; the nickname and id come from the users record once it
        // loads, hence the wait.
        phone.start(".activity.InfoActivity", "phone=13800000000");
        phone.waitFor(() -> text("tv_nickname").equals(user.get("username").getAsString()));
        assertEquals(user.get("dy_userid").getAsString(), text("tv_dyid"));
        assertEquals("13800000000", text("et_mobile"));

        phone.tap("img_tou");
        // Counted just before the pick so the wait below can tell when the one picked image has
        // been uploaded.
        int files = shop.root().getAsJsonObject("files").size();
        phone.pick(1);
        phone.waitFor(() -> shop.root().getAsJsonObject("files").size() == files + 1);
        phone.waitMs(1000);
        phone.type("tv_nickname", "小红");
        phone.type("tv_dyid", "dy20002");
        phone.tap("info_save_tv");
        phone.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小红", user.get("username").getAsString());
        assertEquals("dy20002", user.get("dy_userid").getAsString());
        // The avatar URL ends with the new file count: with 3 files before the pick it must end in
        // /uploads/4.png.
        assertTrue(user.get("avatar").getAsString().endsWith("/uploads/" + (files + 1) + ".png"));

        phone.tap("tv_addr");
        // The address row opens AddressActivity at once, titled 收货地址.
        assertTrue(phone.top() instanceof AddressActivity);
        assertEquals("收货地址", text("title_tv"));
    }

    @Test
    public void feedbackWithPictures() throws Exception {
        Activity option = phone.start(".activity.OptionActivity");
        // Tapping the first cell of the image grid opens the picker that pick(2) answers.
        phone.item(0, "rec_img");
        int files = shop.root().getAsJsonObject("files").size();
        phone.pick(2);
        phone.waitFor(() -> shop.root().getAsJsonObject("files").size() == files + 2);
        phone.waitMs(1000);
        phone.type("et_option", "希望增加夜间模式");
        phone.tap("tv_confirm");
        // Submitting finishes OptionActivity; the feedback record joins the uploaded image URLs
        // with commas, so two picks give two parts.
        phone.waitFor(option::isFinishing);
        List<JsonObject> sent = shop.where("feedback", "content", "希望增加夜间模式");
        assertEquals(1, sent.size());
        String[] images = sent.get(0).get("images").getAsString().split(",");
        assertEquals(2, images.length);
        assertTrue(images[1].endsWith(".png"));
    }

    @Test
    public void customerServiceCallAndSaveQrCode() throws Exception {
        phone.start(".activity.MyServiceActivity");
        phone.tap("zxkf_ll");
        // Grants the permission request raised by the tap before the QR code image is awaited.
        phone.allow();
        phone.waitFor(() -> ((ImageView) phone.find("qrcode_iv")).getDrawable() != null);
        JsonObject customer = shop.root().getAsJsonObject("customer");
        String mobile = customer.get("customer_mobile").getAsString();
        assertEquals(mobile, ((TextView) phone.find("phone_tv")).getText().toString());

        phone.tap("call_ll");
        // The number goes out as a tel: URI with ACTION_DIAL, which opens the dialer without
        // placing the call.
        Intent dial = phone.elsewhere();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());

        phone.tap("saveimg_tv");
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存到"));
        // The toast text after its four-character prefix 已保存到 is the saved file's path, which must
        // hold data on disk.
        assertTrue(new File(toast.substring(4)).length() > 0);
    }

    @Test
    public void emptyFieldsShowTheirMessage() throws Exception {
        phone.start(".activity.OptionActivity");
        // An empty submit must show the toast and add no feedback record.
        int before = shop.list("feedback").size();
        phone.tap("tv_confirm");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shop.list("feedback").size());

        String name = shop.find("users", 1).get("username").getAsString();
        phone.start(".activity.InfoActivity", "phone=13800000000");
        phone.waitFor(() -> text("tv_nickname").equals(name));
        // Clearing the nickname blocks saving: the toast appears and the stored username stays as
        // loaded.
        phone.type("tv_nickname", "");
        phone.tap("info_save_tv");
        phone.waitFor(() -> "请输入昵称".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(name, shop.find("users", 1).get("username").getAsString());
    }

    @Test
    public void profileNeedsLogin() {
        // An empty token makes InfoActivity finish at once with the log-in screen on top.
        SPHelper.applyString(MeConstant.Token, "");
        Activity info = phone.start(".activity.InfoActivity");
        assertTrue(info.isFinishing());
        assertTrue(phone.top() instanceof LoginActivity);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }
}
