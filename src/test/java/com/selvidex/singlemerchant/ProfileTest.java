package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvidex.singlemerchant.activity.OptionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.Shop;

/**
 * The profile, feedback with pictures, and customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void signIn() {
        SPHelper.applyString(MeConstant.Token, "t1");
        SPHelper.applyInt(MeConstant.UID, 1);
    }

    @Test
    public void feedbackWithPictures() throws Exception {
        Activity option = phone.start(".activity.OptionActivity");
        phone.item(0, "rec_img");
        int files = shop.root().getAsJsonObject("files").size();
        pick(picture("a.png"), picture("b.png"));
        waitFor(() -> shop.root().getAsJsonObject("files").size() == files + 2);
        phone.type("et_option", "希望增加夜间模式");
        phone.tap("tv_confirm");
        waitFor(option::isFinishing);
        List<JsonObject> sent = shop.where("feedback", "content", "希望增加夜间模式");
        assertEquals(1, sent.size());
        String[] images = sent.get(0).get("images").getAsString().split(",");
        assertEquals(2, images.length);
        assertTrue(images[1].endsWith(".png"));
    }

    @Test
    public void customerServiceCallAndSaveQrCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.start(".activity.OnlineServiceActivity");
        waitFor(() -> ((ImageView) phone.find("qrcode_iv")).getDrawable() != null);
        JsonObject customer = shop.root().getAsJsonObject("customer");
        String mobile = customer.get("customer_mobile").getAsString();
        assertEquals(mobile, ((TextView) phone.find("phone_tv")).getText().toString());

        phone.find("call_ll").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());
        phone.waitMs(50);

        phone.tap("saveimg_tv");
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存到"));
        assertTrue(new File(toast.substring(4)).length() > 0);
    }

    @Test
    public void emptyFieldsShowTheirMessage() {
        phone.start(".activity.OptionActivity");
        int before = shop.list("feedback").size();
        phone.tap("tv_confirm");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shop.list("feedback").size());
    }

    /** Lets the app's time pass until done holds, for at most about 30 s of it. */
    private void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            phone.waitMs(100);
        }
        assertTrue("timed out on " + phone.screen(), done.getAsBoolean());
    }

    /** The picture selector on top returns these files, as it does when the user picks them. */
    private void pick(File... files) throws Exception {
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setAndroidQToPath(f.getPath());
            list.add(m);
        }
        Activity selector = phone.top();
        selector.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        selector.finish();
        phone.waitMs(100);
    }

    private File picture(String name) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), Files.readAllBytes(new File("src/main/res/mipmap-xxhdpi/iocn_default.png").toPath()));
        return f;
    }
}
