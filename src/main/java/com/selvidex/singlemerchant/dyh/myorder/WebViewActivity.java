package com.selvidex.singlemerchant.dyh.myorder;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseActivity;

/**
 * A web page inside the order screens, e.g. a parcel's tracking page: extras htmlUrl (the page),
 * pageTitle (the title bar) and pageType ("wuliu" for tracking).
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initNormal();
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("pageTitle"));
        initWeb((WebView) findViewById(R.id.wv_web), getIntent().getStringExtra("htmlUrl"));
    }

    @Override
    public void initNormal() {
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
