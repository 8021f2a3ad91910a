/*
 * Subclasses JPush's message receiver without overriding anything, so only inherited behaviour
 * applies.
 */
package com.selvidex.singlemerchant.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
}
