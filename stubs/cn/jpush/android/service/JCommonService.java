// Stand-in for JPush's JCommonService (cn.jpush.android.service), which is not served: the
// service the push SDK keeps running. Push is not rebuilt here, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's service (the app's jpush.PushService); no push connection is made.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
