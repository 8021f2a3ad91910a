// Stand-in for the Douyin open SDK's IApiEventHandler
// (com.bytedance.sdk.open.aweme.common.handler), which is not served: the receiver of what the
// Douyin app sends back.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Called by DouYinOpenApi.handleIntent.
 */
public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /**
     * The intent held no answer from Douyin.
     */
    void onErrorIntent(Intent intent);
}
