package com.selvidex.singlemerchant;

import android.app.Application;

import com.brisarix.utils.SPHelper;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;

/**
 * The application: preferences first; the third-party services only once the user has agreed
 * to the privacy terms ("sure" is 1).
 */
public class MeApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPHelper.init(this);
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
}
