package com.selvidex.singlemerchant;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Test helpers for screens with pagers, whose pages beside the current one are laid out too:
 * the view of an id that is on screen.
 */
final class OnScreen {
    private OnScreen() {
    }

    /**
     * The view of this id name inside the screen's visible area, or null. Pagers are first put
     * where their scroll animation (which runs only as frames are drawn) would end.
     */
    static <T extends View> T view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        endScrolls(activity.getWindow().getDecorView());
        return find(activity.getWindow().getDecorView(), id);
    }

    private static void endScrolls(View v) {
        if (v instanceof ViewPager) {
            v.computeScroll();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                endScrolls(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, int id) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (v.getId() == id) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a tab by its title: the touch lands on the tab that holds the text. */
    static void tapTab(Phone phone, String title) throws Exception {
        ((View) phone.find(title).getParent()).performClick();
        phone.waitMs(50);
    }
}
