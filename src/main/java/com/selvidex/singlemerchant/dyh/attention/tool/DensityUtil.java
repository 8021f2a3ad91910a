/*
 * Returns the width in pixels from the display metrics of the context's resources.
 */
package com.selvidex.singlemerchant.dyh.attention.tool;

import android.content.Context;

/**
 * Screen measures in pixels.
 */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
