// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view), which is not
// served: the screen WeChat calls back after a sign-in or share. Neither is rebuilt here, so it
// only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * WeChat's result screen (the app's wxapi.WXEntryActivity); with no WeChat there is no result.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
