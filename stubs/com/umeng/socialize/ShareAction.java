// Stand-in for Umeng share's ShareAction (com.umeng.socialize), which is not served. The share
// service is not rebuilt: each share is recorded (sent()) and, as the platform's app is never
// installed here, ends in onError "没有安装应用", as Umeng answers on a phone without the app.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One share: a platform, a link or an image, and a listener.
 */
public class ShareAction {
    private static final List<ShareAction> SENT = new ArrayList<>();
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * A UMWeb link or a UMImage.
     */
    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        synchronized (SENT) {
            SENT.add(this);
        }
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new Throwable("没有安装应用"));
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public Object getMedia() {
        return media;
    }

    /**
     * Every share made in this process, oldest first.
     */
    public static List<ShareAction> sent() {
        synchronized (SENT) {
            return Collections.unmodifiableList(new ArrayList<>(SENT));
        }
    }
}
