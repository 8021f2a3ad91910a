// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service), which is not served: the
// receiver of push messages. Push is not rebuilt here, so no message arrives and it does nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The push SDK's receiver (the app's jpush.MyJPushMessageReceiver).
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
