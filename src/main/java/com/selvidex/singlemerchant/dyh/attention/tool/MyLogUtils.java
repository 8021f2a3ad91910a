/*
 * Wraps Log.d. String.valueOf turns a null message into the text "null", so Log.d always receives
 * a string.
 */
package com.selvidex.singlemerchant.dyh.attention.tool;

import android.util.Log;

/**
 * Debug logging of the dyh screens.
 */
public class MyLogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        debug("TAG", msg);
    }
}
