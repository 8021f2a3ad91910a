// Stand-in for the Douyin open SDK's DouYinOpenApi (com.bytedance.sdk.open.douyin.api), which is
// not served. The sign-in service is not rebuilt: the Douyin app is never installed here, so
// authorize sends nothing and answers false. handleIntent reads the answer the Douyin app would
// send back to douyinapi.DouYinEntryActivity, from the intent's extras: type (2: authorisation),
// errorCode (0: granted), authCode, grantedPermissions.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

/**
 * Douyin sign-in, made by DouYinOpenApiFactory.create.
 */
public class DouYinOpenApi {

    /**
     * Asks the Douyin app to sign the user in; false when it could not be asked (not installed).
     */
    public boolean authorize(Authorization.Request request) {
        return false;
    }

    /**
     * Hands the Douyin app's answer in intent to handler; an intent without one goes to
     * onErrorIntent.
     */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getInt("type") != Authorization.Response.TYPE) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response resp = new Authorization.Response();
        resp.errorCode = extras.getInt("errorCode");
        resp.authCode = extras.getString("authCode");
        resp.grantedPermissions = extras.getString("grantedPermissions");
        handler.onResp(resp);
        return true;
    }
}
