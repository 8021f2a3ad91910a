/*
 * Shows a titled web page whose source string comes from the intent extra "url". When "sType" is
 * 2, that string is rendered directly as HTML markup. Any other value loads it as an address in a
 * WebView with JavaScript, DOM storage and database support enabled. Followed links stay inside
 * the same view.
 */
package com.brisarix.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brisarix.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

public class WebActivity extends BaseActivity {

    private WebActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView title_tv = findViewById(R.id.title_tv);
        WebView wv_web = findViewById(R.id.wv_web);
        mContext = this;
        initNormal();
        String strurl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent, which selects the address-loading path.
        int sType = getIntent().getIntExtra("sType", 0);
        title_tv.setText(title);
        // For example, sType 2 with "<p>Hi</p>" renders that markup, while sType 0 with an address
        // loads the page from that address.
        if (sType == 2) {
            llweb(wv_web, strurl);
        } else {
            initWeb(wv_web, strurl);
        }
    }

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initWeb(WebView wv, String meUrl) {
        wv.loadUrl(meUrl);
        WebSettings setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setLightTouchEnabled(true);
        setting.setDomStorageEnabled(true);// 设置适应Html5 重点是这个设置
        setting.setDatabaseEnabled(true);
        // The alert callback only defers to the default behaviour, so JavaScript alerts are
        // handled as the base WebChromeClient does.
        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 使用当前的WebView处理新页面
                // Returning true after loading in this same view stops the system from handing the
                // link to another app.
                return true;
            }

        });


        setting.setDisplayZoomControls(false);//不显示webview缩放按钮
    }

    /**
     * Treats content as UTF-8 HTML text, not as an address. With a null base URL, relative
     * references in the markup have no page to resolve against.
     */
    private void llweb(WebView wv, String content) {
        wv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
