/*
 * Gives static access to one private preferences file. Every getter and setter goes through the
 * field that init sets, so any call made before init fails.
 */
package com.brisarix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file. MeApp calls init before any screen reads it.
 */
public class SPHelper {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("brisarix", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void applyString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public static void applyInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
