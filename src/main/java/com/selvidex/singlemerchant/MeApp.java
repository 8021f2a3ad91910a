package com.selvidex.singlemerchant;

import android.app.Application;
import android.content.Intent;

import com.brisarix.constant.MeConstant;
import com.brisarix.http.LoginOutEvent;
import com.brisarix.utils.SPHelper;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.lzy.okgo.OkGo;
import com.selvidex.singlemerchant.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The application: preferences first; the third-party services only once the user has agreed
 * to the privacy terms ("sure" is 1). It also signs the user out when HpGo reports the token
 * replaced by a login elsewhere.
 */
public class MeApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPHelper.init(this);
        OkGo.getInstance().init(this);
        EventBus.getDefault().register(this);
        if (SPHelper.getInt("sure", 0) == 1) {
            initThirdParty();
        }
    }

    /**
     * Sets up the services that may start only after agreement. WelcomeActivity calls it right
     * after the user agrees.
     */
    public static void initThirdParty() {
        DouYinOpenApiFactory.init(new DouYinOpenConfig("DY_CLIENT_KEY_PLACEHOLDER"));
    }

    /**
     * 账号已在其他设备登录: drops the token and the user id and opens the login screen over a
     * cleared task.
     */
    @Subscribe
    public void onLoginOut(LoginOutEvent event) {
        SPHelper.applyString(MeConstant.Token, "");
        SPHelper.applyInt(MeConstant.UID, 0);
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
