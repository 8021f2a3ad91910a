package com.brisarix.base;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: each sets up its views in initNormal().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initNormal();

    /**
     * Loads meUrl into the WebView. Screens that need more settings override it.
     */
    public void initWeb(WebView wv, String meUrl) {
        wv.loadUrl(meUrl);
    }
}
