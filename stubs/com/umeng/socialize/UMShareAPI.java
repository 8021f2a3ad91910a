// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), which is not served: sign-in
// through WeChat. The sign-in service is not rebuilt: WeChat is never installed here, so every
// sign-in ends in onError "没有安装应用", as Umeng answers on a phone without the app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in, one instance for the app.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Signs in on platform and fetches the user's profile for listener.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("没有安装应用"));
    }
}
