/*
 * Robolectric tests drive the account screens through the Phone rule, which launches screens,
 * types, taps and waits, against a fake server whose Shop data they seed and read back. Each test
 * acts on screen and then checks the latest toast, the activity on top, the token and UID kept in
 * SPHelper, or the user records the app changed on the server. The helpers agree, tapGated and
 * logIn hold the steps the tests share. Waits after taps give server answers time to arrive before
 * anything is asserted.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.ChangePasswordActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.login.BindMobileActivity;
import com.selvidex.singlemerchant.jpush.MyJPushMessageReceiver;
import com.selvidex.singlemerchant.jpush.PushService;
import com.selvidex.singlemerchant.wxapi.AppRegister;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import shopserver.ApiFail;
import shopserver.Handler;
import shopserver.Shop;

/**
 * The account jobs: register, log in (password, WeChat, Douyin), bind a phone, forgotten and
 * changed passwords, the forced log-out, the agreement pages, the third-party entry points.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Every test drives the app through this rule; Phone.server() is reached statically by the
     * helpers and tests.
     */
    @Rule
    public final Phone phone = new Phone();

    /**
     * The fake server's data store, used both to seed records and to check what the app wrote.
     */
    private static Shop shop() {
        return Phone.server().shop();
    }

    /**
     * Adds a user with this mobile and password and returns the stored record; the tests later
     * read its password field to confirm a reset.
     */
    private static JsonObject newUser(String mobile, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        return shop().add("users", user);
    }

    /**
     * Every message check in these tests reads only the most recent toast, so earlier toasts are
     * not checked.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Launches the app and agrees to the terms, which starts the third-party services. */
    private void agree() throws Exception {
        phone.launch();
        phone.tap("dn_sure_tv");
        // The 2500 ms wait comes before any tap on the main screen by the calling test.
        phone.waitMs(2500);
    }

    /** A tap that MyUtil.isFastClick lets through only a second after the last. */
    private void tapGated(String key) throws Exception {
        phone.waitMs(1000);
        phone.tap(key);
    }

    private void logIn(String mobile, String password) throws Exception {
        phone.type("login_phone_et", mobile);
        phone.type("login_pwd_et", password);
        phone.tap("login_btn");
        // The 500 ms wait lets the login answer arrive before the caller checks the toast or the
        // top screen.
        phone.waitMs(500);
    }

    @Test
    public void registerWithSmsCodeUnderTheInviter() throws Exception {
        // Stores user 5 as the inviter before the register screen opens; the later check on user
        // 5's influence screen relies on this.
        SPHelper.applyString(MeConstant.ShareUserId, "5");
        phone.start(".activity.LoginActivity");
        phone.tap("login_register_tv");
        phone.type("rg_phone_et", "13900000101");
        // Both the get-code tap and the register tap go through the one-second gate, since each
        // follows another tap closely.
        tapGated("rg_getcode_tv");
        phone.waitMs(500);
        phone.code("rg_getcode_et");
        phone.type("rg_pwd_et", "abc123");
        phone.type("rg_againpwd_et", "abc123");
        // The agreement box must be ticked; registerChecksPhoneAgreementCodeAndPasswords shows the
        // toast shown without it.
        phone.tap("cb_tyxy");
        tapGated("rg_btn");
        phone.waitMs(500);
        assertEquals("注册成功", toast());
        assertTrue(phone.top() instanceof LoginActivity);

        // The inviter's influence screen lists the new user with the day they joined.
        shop().find("users", 5).addProperty("token", "t5");
        MeTest.openMeTab(phone, "t5", 5);
        phone.tap("mf_my_influence");
        phone.waitMs(500);
        // The day is formatted in GMT+8, so the expected text does not depend on the time zone of
        // the machine running the test.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // createtime is kept in seconds, which is why it is multiplied by 1000 for Date.
        long joined = shop().findBy("users", "mobile", "13900000101").get("createtime").getAsLong();
        assertNotNull(phone.find(day.format(new Date(joined * 1000))));
    }

    @Test
    public void logInFromTheCartTabStoresTokenAndUserId() throws Exception {
        agree();
        phone.tap("main_cart_rb");
        phone.waitMs(500);
        // Tapping the Cart tab while signed out puts LoginActivity over the main screen, giving
        // two screens on the stack.
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals(2, phone.stackSize());
        logIn("13800000000", "123456");
        // A successful login closes the login screen, leaving only MainActivity.
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(1, phone.stackSize());
        // The seeded user 1 with this mobile and password carries the token t1.
        assertEquals("t1", SPHelper.getString(MeConstant.Token, ""));
        assertEquals(1, SPHelper.getInt(MeConstant.UID, 0));
        phone.back();
        // Back from the only remaining screen leaves no screen at all.
        assertNull(phone.top());
    }

    @Test
    public void thirdPartySignInBindsAPhone() throws Exception {
        agree();
        phone.start(".activity.LoginActivity");
        phone.tap("login_wx_tv");
        // Neither WeChat nor Douyin is installed under Robolectric, so each button only shows a
        // toast.
        assertEquals("微信登录失败：没有安装应用", toast());
        phone.tap("login_dy_tv");
        assertEquals("您还没有安装抖音", toast());

        // Douyin's answer comes in through its callback screen.
        phone.start(".douyinapi.DouYinEntryActivity", "type:int=2", "authCode=dy-code-7");
        assertTrue(phone.top() instanceof BindMobileActivity);
        phone.type("rg_phone_et", "13900000301");
        phone.tap("rg_getcode_tv");
        phone.waitMs(500);
        phone.code("rg_getcode_et");
        phone.tap("rg_btn");
        phone.waitMs(500);
        assertTrue(phone.top() instanceof MainActivity);
        JsonObject user = shop().findBy("users", "mobile", "13900000301");
        // The new user holds the callback's code in openid_2, and its token becomes the one stored
        // on the phone.
        assertEquals("dy-code-7", user.get("openid_2").getAsString());
        assertEquals(user.get("token").getAsString(), SPHelper.getString(MeConstant.Token, ""));
    }

    @Test
    public void forgottenPasswordOnBothScreens() throws Exception {
        JsonObject user = newUser("13900000401", "old111");
        phone.start(".activity.LoginActivity");
        // The first reset path uses the register-style form with rg_ ids; the second, opened by
        // login_findpwd_tv, has its own ag_ and rt_ ids.
        phone.tap("login_forget_tv");
        phone.type("rg_phone_et", "13900000401");
        tapGated("rg_getcode_tv");
        phone.waitMs(500);
        phone.code("rg_getcode_et");
        phone.type("rg_pwd_et", "new222");
        phone.type("rg_againpwd_et", "new222");
        tapGated("rg_btn");
        phone.waitMs(500);
        assertTrue(phone.top() instanceof LoginActivity);
        // Reading the same record shows the server took the new password; the second reset
        // replaces it again.
        assertEquals("new222", user.get("password").getAsString());

        phone.tap("login_findpwd_tv");
        phone.type("ag_phone_et", "13900000401");
        tapGated("ag_getyzm_tv");
        phone.waitMs(500);
        phone.code("ag_yzm_et");
        phone.type("rt_pwd_et", "new333");
        phone.type("rt_pwd2_et", "new333");
        tapGated("ag_sure_tv");
        phone.waitMs(500);
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals("new333", user.get("password").getAsString());
    }

    @Test
    public void changePasswordOfTheStoredPhone() throws Exception {
        JsonObject user = newUser("13900000501", "old111");
        // The stored phone is what ChangePasswordActivity shows and sends the code to; an empty
        // one is refused in the last test.
        SPHelper.applyString(MeConstant.PHONE, "13900000501");
        phone.start(".activity.ChangePasswordActivity");
        assertNotNull(phone.find("13900000501"));
        tapGated("rg_getcode_tv");
        phone.waitMs(500);
        phone.code("rg_getcode_et");
        phone.type("rg_pwd_et", "new444");
        phone.type("rg_againpwd_et", "new444");
        tapGated("rg_btn");
        phone.waitMs(500);
        // The screen closes on success, and no screen remains under it.
        assertNull(phone.top());
        assertEquals("new444", user.get("password").getAsString());
    }

    @Test
    public void logOutFromSettings() {
        // Sets the token and UID without going through the login screen.
        Phone.signIn("t1", 1);
        phone.start(".activity.SetUpActivity");
        phone.tap("xgmm_ll");
        assertTrue(phone.top() instanceof ChangePasswordActivity);
        phone.back();
        phone.tap("outlogin_tv");
        assertNull(phone.top());
        // The defaults null and -1 differ from the expected "" and 0, so these asserts prove that
        // log-out wrote the cleared values.
        assertEquals("", SPHelper.getString(MeConstant.Token, null));
        assertEquals(0, SPHelper.getInt(MeConstant.UID, -1));
    }

    @Test
    public void tokenReplacedElsewhereSignsOut() throws Exception {
        Phone.signIn("t1", 1);
        // route swaps in a handler and returns the one it replaced, which the finally block puts
        // back so later tests see the normal about endpoint.
        Handler about = Phone.server().route("/api/common/about", req -> {
            // Answering with the 'token失效' failure makes the app clear the token and UID and open
            // LoginActivity.
            throw new ApiFail("token失效");
        });
        try {
            phone.start(".activity.PlatformAgreementActivity", "type:int=1");
            phone.waitMs(500);
        } finally {
            Phone.server().route("/api/common/about", about);
        }
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals("", SPHelper.getString(MeConstant.Token, null));
        assertEquals(0, SPHelper.getInt(MeConstant.UID, -1));
    }

    @Test
    public void agreementPagesShowTheirTexts() throws Exception {
        String[] titles = {"隐私协议", "关于我们", "平台协议"};
        // Types 1 to 3 are checked against titles[type - 1]; for example type 2 must show 关于我们.
        for (int type = 1; type <= 3; type++) {
            phone.start(".activity.PlatformAgreementActivity", "type:int=" + type);
            phone.waitMs(500);
            assertNotNull(phone.find(titles[type - 1]));
            // Reads the HTML most recently passed to the WebView's loadDataWithBaseURL and checks
            // that it holds the about record with the same id as the type.
            String html = shadowOf((WebView) phone.find("webView")).getLastLoadDataWithBaseURL().data;
            assertTrue(html.contains(shop().find("about", type).get("content").getAsString()));
            phone.back();
        }
    }

    @Test
    public void callbackEntryPointsRunOnTheirStandIns() throws Exception {
        agree();
        // Each is started by the other app on its own, and closes at once.
        for (String entry : new String[]{".wxapi.WXEntryActivity", ".apshare.ShareEntryActivity", ".douyinapi.DouYinEntryActivity"}) {
            // A separate Phone for each entry screen; a null top means the screen finished
            // straight away.
            Phone other = new Phone();
            other.start(entry);
            assertNull(other.top());
        }
        // Only the toast left after all three entry screens have run is checked.
        assertEquals("intent出错啦", toast());

        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent wx = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName());
        // Each action resolves through the manifest to exactly the receiver or service expected,
        // taking the first match.
        assertEquals(AppRegister.class.getName(), pm.queryBroadcastReceivers(wx, 0).get(0).activityInfo.name);
        assertEquals(MyJPushMessageReceiver.class.getName(), pm.queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(PushService.class.getName(), pm.queryIntentServices(service, 0).get(0).serviceInfo.name);
        // Sending the broadcasts and running PushService through create, start and destroy passes
        // as long as nothing throws.
        app.sendBroadcast(wx);
        app.sendBroadcast(push);
        // Idling the main looper delivers the queued broadcasts before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(PushService.class).create().startCommand(0, 1).destroy();
    }

    @Test
    public void registerChecksPhoneAgreementCodeAndPasswords() throws Exception {
        // pageType 0 opens the register form of RegisterActivity.
        phone.start(".activity.RegisterActivity", "pageType:int=0");
        phone.type("rg_phone_et", "13800000000");
        tapGated("rg_getcode_tv");
        phone.waitMs(500);
        // 13800000000 belongs to a seeded user, so the code request itself is refused.
        assertEquals("该手机号已注册", toast());

        phone.type("rg_phone_et", "13900000601");
        phone.type("rg_getcode_et", "abcd");
        phone.type("rg_pwd_et", "abc123");
        phone.type("rg_againpwd_et", "abc124");
        // The checks fire in this order: agreement, then matching passwords, then the code on the
        // server; each is fixed in turn to reach the next.
        phone.tap("rg_btn");
        assertEquals("请阅读并同意《用户协议》！", toast());
        phone.tap("cb_tyxy");
        tapGated("rg_btn");
        assertEquals("两次输入的密码不一致", toast());
        phone.type("rg_againpwd_et", "abc123");
        tapGated("rg_btn");
        phone.waitMs(500);
        assertEquals("验证码错误", toast());
        // No user is created when a check fails.
        assertNull(shop().findBy("users", "mobile", "13900000601"));
    }

    @Test
    public void logInChecksPhoneAndPassword() throws Exception {
        phone.start(".activity.LoginActivity");
        phone.tap("login_btn");
        // The empty phone is caught on the phone before any request is sent.
        assertEquals("请输入您的手机号", toast());
        logIn("13900000701", "123456");
        assertEquals("该手机号未注册", toast());
        logIn("13800000000", "654321");
        assertEquals("密码错误", toast());
        assertTrue(phone.top() instanceof LoginActivity);
    }

    @Test
    public void bindAndChangePasswordNeedTheirCodeAndPhone() throws Exception {
        // Opens the bind screen with a WeChat openid and type 1; a wrong code leaves it open.
        phone.start(".activity.login.BindMobileActivity", "openid=wx-9", "type:int=1");
        phone.type("rg_phone_et", "13900000801");
        phone.tap("rg_getcode_tv");
        phone.waitMs(500);
        phone.type("rg_getcode_et", "abcd");
        phone.tap("rg_btn");
        phone.waitMs(500);
        assertEquals("验证码错误", toast());
        assertTrue(phone.top() instanceof BindMobileActivity);

        // With an empty stored phone, ChangePasswordActivity refuses to open the form.
        SPHelper.applyString(MeConstant.PHONE, "");
        phone.start(".activity.ChangePasswordActivity");
        assertEquals("数据异常！", toast());
    }
}
