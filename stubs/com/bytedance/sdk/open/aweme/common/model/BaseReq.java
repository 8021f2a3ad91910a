// Stand-in for the Douyin open SDK's BaseReq (com.bytedance.sdk.open.aweme.common.model), which
// is not served: a request from the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * A request the Douyin app sends to this app; the stand-in never makes one.
 */
public abstract class BaseReq {
}
