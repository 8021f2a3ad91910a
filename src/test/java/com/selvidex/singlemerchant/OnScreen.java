package com.selvidex.singlemerchant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Test helper: a fragment shown in a host screen the app has.
 */
final class OnScreen {
    private OnScreen() {
    }

    /**
     * Shows the fragment over a plain screen of the app (ShowTextActivity, titled), as the page
     * no screen of the app hosts.
     */
    static Fragment host(Phone phone, String title, Fragment fragment) throws Exception {
        FragmentActivity host = (FragmentActivity) phone.start("com.brisarix.activity.ShowTextActivity", "title=" + title);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        phone.waitMs(500);
        return fragment;
    }
}
