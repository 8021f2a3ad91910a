package com.selvidex.singlemerchant.dyh.attention.tool;

import android.util.Log;

/**
 * Debug logging.
 */
public class MyLogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
