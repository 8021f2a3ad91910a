// Stand-in for the Douyin open SDK's BaseResp (com.bytedance.sdk.open.aweme.common.model), which
// is not served: the Douyin app's answer to a request of this app.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * errorCode 0 means the user granted the request.
 */
public abstract class BaseResp {
    public int errorCode;

    /**
     * The kind of answer (2: authorisation).
     */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
