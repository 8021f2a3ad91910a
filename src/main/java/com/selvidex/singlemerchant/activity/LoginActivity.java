/*
 * Signs the user in by one of three routes and then moves on to the next screen. The
 * phone-and-password route checks the two fields and posts them through HpGo. On success it writes
 * the returned token and id to SPHelper, opens MainActivity and closes itself. The WeChat route
 * takes the openid from the share SDK callback, and the Douyin route sends an authorisation
 * request whose answer returns as a MessageEvent. Both third-party routes end in bindMobile, which
 * hands an id and a type number to BindMobileActivity. EventBus registration spans onCreate to
 * onDestroy, so the Douyin answer is heard only while this activity exists.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.CheckUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.lzy.okgo.model.HttpParams;
import com.selvidex.singlemerchant.MainActivity;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.login.BindMobileActivity;
import com.selvidex.singlemerchant.activity.login.FindPwdActiovity;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 登录: by phone and password, or through WeChat / Douyin, after which a new third-party user
 * binds a phone (BindMobileActivity). Opened by HpGo on code 401 and by the screens that need a
 * login; on success it stores the token and user id and opens MainActivity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity so the anonymous callbacks below can pass it as the Context, where a
     * bare `this` would mean the callback object.
     */
    private LoginActivity mContext;
    /**
     * Both editors are read only by httpLogin; their trimmed text becomes the request parameters.
     */
    private EditText loginPhoneEt;
    private EditText loginPwdEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        // DouYinEntryActivity posts the Douyin sign-in as the "tiktok" event.
        EventBus.getDefault().register(this);
        // Runs after setContentView because every findViewById in initNormal looks inside
        // activity_login.
        initNormal();
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        View titleLlt = findViewById(R.id.title_llt);
        // The top padding equals the status bar height, which keeps the title contents clear of
        // the status bar while the bar's background colour still fills that strip.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(R.string.login);
        titleTv.setTextColor(getResources().getColor(R.color.white));
        ((ImageView) findViewById(R.id.back_iv)).setColorFilter(Color.argb(255, 255, 255, 255));
        loginPhoneEt = findViewById(R.id.login_phone_et);
        loginPwdEt = findViewById(R.id.login_pwd_et);
        // Only ids in this array reach onClick; a new clickable view needs both an entry here and
        // a case in the switch.
        int[] ids = {R.id.back_iv, R.id.login_btn, R.id.login_register_tv, R.id.login_forget_tv,
                R.id.login_findpwd_tv, R.id.login_agreement_tv, R.id.login_wx_tv, R.id.login_dy_tv};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A view id with no case below falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.login_btn:
                httpLogin();
                break;
            case R.id.login_register_tv: // 注册
            case R.id.login_forget_tv: // 忘记密码
                Intent intent = new Intent(mContext, RegisterActivity.class);
                // RegisterActivity serves both links: pageType 0 for the register link, 1 for the
                // forgot-password link.
                intent.putExtra("pageType", view.getId() == R.id.login_register_tv ? 0 : 1);
                startActivity(intent);
                break;
            case R.id.login_findpwd_tv: // 找回密码
                startActivity(new Intent(mContext, FindPwdActiovity.class));
                break;
            case R.id.login_agreement_tv: // 隐私协议
                Intent intent1 = new Intent(mContext, PlatformAgreementActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.login_wx_tv: // 微信登录
                // getPlatformInfo asks the share SDK for the WeChat user's profile, and the result
                // map arrives in onComplete.
                UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // Only the openid is taken from the profile map, sent on with type 1; if
                        // the key is missing, null is passed on.
                        bindMobile(data.get("openid"), 1);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        MyUtil.mytoast(mContext, "微信登录失败：" + t.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        MyUtil.mytoast(mContext, "已取消微信登录");
                    }
                });
                break;
            case R.id.login_dy_tv: // 抖音登录, answered through DouYinEntryActivity
                Authorization.Request request = new Authorization.Request();
                request.scope = "user_info";
                request.state = "login";
                // authorize returns false when the request could not be sent, which is reported as
                // the app not being installed; a sent request is answered later through
                // onMessageEvent.
                if (!DouYinOpenApiFactory.create(mContext).authorize(request)) {
                    MyUtil.mytoast(mContext, "您还没有安装抖音");
                }
                break;
        }
    }

    private void httpLogin() {
        if (TextUtils.isEmpty(loginPhoneEt.getText())) {
            MyUtil.mytoast(mContext, "请输入您的手机号");
            return;
        }
        // The phone is trimmed before validation, and the same trimmed value is sent, so leading
        // or trailing spaces neither fail the check nor reach the server.
        if (!CheckUtil.isMobileNO(loginPhoneEt.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(loginPwdEt.getText())) {
            MyUtil.mytoast(mContext, "请输入密码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", loginPhoneEt.getText().toString().trim());
        params.put("password", loginPwdEt.getText().toString().trim());
        // The first failed check above returns before this call, so no request is made with an
        // empty or malformed phone.
        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/login/login?", params, new HpCallback() {
            @Override
            public void onSuccess(String tojson, String msg) {
                JSONObject data = JSON.parseObject(tojson);
                // fastjson's getIntValue yields 0 when "id" is absent, so a reply without an id
                // stores UID 0 rather than throwing.
                SPHelper.applyString(MeConstant.Token, data.getString("token"));
                SPHelper.applyInt(MeConstant.UID, data.getIntValue("id"));
                MyUtil.mytoast0(mContext, msg);
                startActivity(new Intent(mContext, MainActivity.class));
                // Finishing removes the login screen from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }

            @Override
            public void onFailed(int code, String message, String resp) {
                MyUtil.mytoast0(mContext, message);
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the code and message joined by a comma; code 500 with "Server Error"
                // displays as "500,Server Error".
                MyUtil.mytoast0(mContext, code + "," + msg);
            }
        });
    }

    /**
     * MAIN delivery puts the handler on the UI thread, so starting an activity from bindMobile is
     * allowed even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("tiktok".equals(event.getTag())) {
            // The Douyin authorisation code stands for the user until a phone is bound.
            bindMobile(event.getMessage(), 2);
        }
    }

    /**
     * A third-party user (type 1 WeChat, 2 Douyin) signs in by binding a phone.
     */
    private void bindMobile(String openid, int type) {
        Intent intent = new Intent(mContext, BindMobileActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("type", type);
        startActivity(intent);
        // Closing this screen leaves BindMobileActivity to finish the sign-in; back from there
        // does not reopen the login form.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
