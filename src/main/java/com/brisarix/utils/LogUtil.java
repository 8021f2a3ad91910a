/*
 * Writes error logs under a shared or a given tag, only in debug builds.
 */
package com.brisarix.utils;

import android.util.Log;

import com.brisarix.BuildConfig;

/**
 * Logs only in debug builds.
 */
public class LogUtil {
    private static final String TAG = "brisarix";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into "null", since e.getMessage() can be null.
            Log.e(tag, String.valueOf(msg));
        }
    }
}
