package com.brisarix.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Toasts, the status bar, and the click and SMS-code timers that the screens share.
 */
public class MyUtil {
    private static final int MIN_CLICK_DELAY = 1000;
    private static long lastClickTime;

    public static void mytoast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * For server messages, which may be empty: an empty one shows nothing.
     */
    public static void mytoast0(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mytoast(context, msg);
        }
    }

    /**
     * As mytoast0, shown for duration (Toast.LENGTH_SHORT or LENGTH_LONG).
     */
    public static void mytoast0(Context context, String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    /**
     * Lays the screen out under a status bar of the colour resource colorId (0: transparent);
     * darkText gives it dark icons. Each screen pads its title bar by getStatusBarHeight.
     */
    public static void setStatusBar(Context context, Window window, boolean darkText, int colorId) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorId == 0 ? Color.TRANSPARENT : context.getResources().getColor(colorId));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when at least a second has passed since the last click it let through.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Counts 60 s down on the "get code" view, which can't be tapped until the end.
     */
    public static CountDownTimer startTime(final TextView view) {
        final CharSequence text = view.getText();
        view.setEnabled(false);
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(text);
            }
        }.start();
    }

    /**
     * The value with two decimals, e.g. 65.0 gives "65.00".
     */
    public static String doubleTo2String(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
