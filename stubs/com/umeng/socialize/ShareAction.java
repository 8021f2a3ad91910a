// Stand-in for Umeng's ShareAction (com.umeng.socialize), which no registry serves. Sharing is not
// rebuilt here: no platform app is installed, so every share answers that the app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * share() tells the user the platform's app is not installed.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public void share() {
        Toast.makeText(activity, "未安装" + platform.getAppName(), Toast.LENGTH_SHORT).show();
    }
}
