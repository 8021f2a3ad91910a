/*
 * On any broadcast it receives, creates a WeChat OpenSDK API handle for the context and registers
 * the application id with it.
 */
package com.selvidex.singlemerchant.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);

        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
    }
}
