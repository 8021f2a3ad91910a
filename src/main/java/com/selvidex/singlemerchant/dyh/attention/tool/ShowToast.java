package com.selvidex.singlemerchant.dyh.attention.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the dyh screens.
 */
public class ShowToast {

    public static void ShowShorttoast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
