/*
 * Receives the answer WeChat sends back after a payment and closes straight away. The launching
 * intent, and any later one delivered to the running screen, goes to the SDK's handleIntent, which
 * calls back onReq or onResp. onResp turns a pay answer into a code and a message for PayUtils,
 * then finishes.
 */
package com.selvidex.singlemerchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvidex.singlemerchant.pay.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with a payment's answer: hands the outcome to PayUtils and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // When the SDK cannot handle the launching intent, no callback will arrive to call finish,
        // so the screen closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the held intent so that a later getIntent returns this newer one, not the
        // launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay answers are reported to PayUtils; any other response type just closes the
        // screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Codes sent to PayUtils: 0 for success, -2 for a user cancel, and -1 for every
                // other error code.
                PayUtils.getInstance(this).result(0, "支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                PayUtils.getInstance(this).result(-2, "支付已取消");
            } else {
                PayUtils.getInstance(this).result(-1, "支付失败");
            }
        }
        // Runs for every response, reported or not, so the screen never stays open.
        finish();
    }
}
