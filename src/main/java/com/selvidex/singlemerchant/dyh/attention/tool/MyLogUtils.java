package com.selvidex.singlemerchant.dyh.attention.tool;

import android.util.Log;

import com.brisarix.BuildConfig;

/**
 * Debug log of the dyh screens; quiet in release builds.
 */
public class MyLogUtils {

    public static void debug(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
