// Stand-in for Umeng share's ShareCallbackActivity (com.umeng.socialize.media), which is not
// served: the screen Alipay calls back after a share. Sharing is not rebuilt here, so it only
// closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Alipay's share result screen (the app's apshare.ShareEntryActivity).
 */
public class ShareCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
