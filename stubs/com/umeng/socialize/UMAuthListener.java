// Stand-in for Umeng share's UMAuthListener (com.umeng.socialize), which is not served: the
// result of a third-party sign-in.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Told how a sign-in through UMShareAPI ended.
 */
public interface UMAuthListener {
    int ACTION_GET_PROFILE = 2;

    /**
     * Signed in; data holds the platform's user fields ("openid", "name", ...).
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
