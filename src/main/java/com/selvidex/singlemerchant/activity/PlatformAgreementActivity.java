/*
 * Shows one of three text pages, chosen by the Intent's "type": 1 privacy agreement, 2 about us, 3
 * platform agreement. initNormal sets the title and configures the WebView first; then httpData
 * fetches HTML for that type and loads it after passing it through HtmlFormat.getNewContent. The
 * order matters because the success callback loads into the WebView already set up.
 */
package com.selvidex.singlemerchant.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.util.HtmlFormat;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;

/**
 * Description :平台协议
 */
public class PlatformAgreementActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.webView)
    WebView webView;

    private Bitmap bitmap;
    private PlatformAgreementActivity mContext;
    private String phoneNum;
    private boolean isPermissions = false;
    /**
     * Page selector. The same value sets the title and is sent as the request's type parameter.
     */
    private int type=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latform_agreement);
        ButterKnife.bind(this);
        mContext = this;
        // Without the extra, the privacy page (1) is shown.
        type = getIntent().getIntExtra("type",1);

        initNormal();
        httpData();
    }

    /**
     * 初始化
     */
    @Override
    public void initNormal() {
        // A type outside 1 to 3 leaves the title empty, but httpData still requests that type.
        switch (type){
            case 1:
                titleTv.setText("隐私协议");
                break;
            case 2:
                titleTv.setText("关于我们");
                break;
            case 3:
                titleTv.setText("平台协议");
                break;
        }
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 设置支持Javascript
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);     // 禁止访问文件
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This later call replaces the previous one, so the layout algorithm in effect is
        // SINGLE_COLUMN.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load followed links itself, inside this screen.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());// 辅助WebView处理JavaScript的对话框、网站图标、网站标题、加载进度等。
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    private void httpData() {
        HttpParams params = new HttpParams();
        params.put("type", type);
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/common/about?", params, new HpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                // No base URL is given, so relative links or images in the HTML have no server to
                // resolve against.
                webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(result), "text/html", "utf-8", null);

            }

            @Override
            public void onFailed(int code, String errorMsg, String baseBean) {
                // A server-side failure shows only its message; the WebView stays blank.
                MyUtil.mytoast0(mContext, errorMsg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

}
