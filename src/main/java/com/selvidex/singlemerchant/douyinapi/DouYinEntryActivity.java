/*
 * Receives Douyin authorization callbacks. onCreate passes the launching intent to the SDK's
 * handleIntent, which reports back through onResp or onErrorIntent. A response of type 2 is cast
 * to an authorization response. On success its auth code is posted on the default EventBus as a
 * MessageEvent tagged "tiktok" with "1"; either way a toast is shown and the activity closes.
 */
package com.selvidex.singlemerchant.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.selvidex.singlemerchant.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 抖音登录
 * 用于响应授权回调
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(DouYinEntryActivity.this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // 2：授权回调
        if(resp.getType() == 2) {

            Authorization.Response response = (Authorization.Response) resp;

            if (resp.isSuccess()) {

                Log.e("adt", "授权成功");
                // Only the success path publishes an event; subscribers receive the auth code, not
                // the whole response.
                EventBus.getDefault().post(new MessageEvent("tiktok",response.authCode,"1"));

                Toast.makeText(this, "授权成功", Toast.LENGTH_LONG).show();
            } else {

                Log.e("adt", "授权失败：" + response.grantedPermissions);
                Toast.makeText(this, "授权失败" + response.grantedPermissions, Toast.LENGTH_LONG).show();
            }

            finish();

        }

    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }


}
