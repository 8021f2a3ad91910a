/*
 * Shows an agent summary screen whose text views are filled from a network response. onCreate
 * inflates the layout, binds views through ButterKnife and styles the blue title bar. onStart then
 * requests the data for the user id stored in SPHelper; on success it parses the body into a
 * MyAgentBean and copies each agency value into its text view, along with the avatar image.
 * onViewClicked turns taps on bound views into going back or opening another screen, and initWeb
 * prepares a WebView that a caller passes in.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.MyAgentBean;
import com.selvidex.singlemerchant.view.ResizableImageView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class MyAgentActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ma_head_iv)
    ImageView maHeadIv;
    @BindView(R.id.ma_head_cv)
    CardView maHeadCv;

    @BindView(R.id.ma_name_tv)
    TextView maNameTv;
    @BindView(R.id.ma_station_tv)
    TextView maStationTv;
    @BindView(R.id.ma_information_tv)
    TextView maInformationTv;
    @BindView(R.id.ma_turnover_bg_cv)
    CardView maTurnoverBgCv;
    @BindView(R.id.ma_turnover_count_tv)
    TextView maTurnoverCountTv;
    @BindView(R.id.ma_order_count_tv)
    TextView maOrderCountTv;
    @BindView(R.id.ma_turnover_tv)
    TextView maTurnoverTv;
    @BindView(R.id.ma_order_tv)
    TextView maOrderTv;
    @BindView(R.id.ma_turnover_bg1_cv)
    CardView maTurnoverBg1Cv;
    @BindView(R.id.ma_withdrawal_balance_tv)
    TextView maWithdrawalBalanceTv;
    @BindView(R.id.ma_withdrawal_balance_count_tv)
    TextView maWithdrawalBalanceCountTv;
    @BindView(R.id.ma_withdrawal_tv)
    TextView maWithdrawalTv;
    @BindView(R.id.ma_bill_details_tv)
    TextView maBillDetailsTv;
    @BindView(R.id.ma_expected_revenue_count_tv)
    TextView maExpectedRevenueCountTv;
    @BindView(R.id.ma_cash_withdrawal_count_tv)
    TextView maCashWithdrawalCountTv;
    @BindView(R.id.ma_total_revenue_count_tv)
    TextView maTotalRevenueCountTv;
    @BindView(R.id.ma_expected_revenue_tv)
    TextView maExpectedRevenueTv;
    @BindView(R.id.ma_cash_withdrawal_tv)
    TextView maCashWithdrawalTv;
    @BindView(R.id.ma_total_revenue_tv)
    TextView maTotalRevenueTv;

    @BindView(R.id.hf_revenue_order_riv)
    ResizableImageView hfRevenueOrderRiv;
    @BindView(R.id.ll_v)
    View llV;
    /**
     * Alias for this activity, set in onCreate before initNormal because initNormal passes it to
     * the status-bar calls.
     */
    private MyAgentActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since binding looks the ids up in the
        // inflated layout; bind in turn must come before initNormal, which uses the bound fields.
        setContentView(R.layout.activity_my_agent);
        ButterKnife.bind(this);
        mContext = this;

        initNormal();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requesting in onStart rather than onCreate reloads the figures each time the screen
        // becomes visible again, for example after returning from BillDetailsActivity.
        httpData();
    }

    @Override
    public void initNormal() {
        titleTv.setText("我的代理商");
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setImageResource(R.drawable.ic_back_white);

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorBlue);
        // Top padding equal to the status-bar height keeps the title row's contents clear of the
        // status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        llV.setBackgroundColor(getResources().getColor(R.color.colorBlue));
    }


    @OnClick({R.id.back_iv, R.id.ma_information_tv, R.id.ma_withdrawal_tv, R.id.ma_bill_details_tv, R.id.hf_revenue_order_riv})
    public void onViewClicked(View view) {
        Intent intent ;
        // Only the back icon, the bill-details text and the revenue-order image have cases here;
        // any other id that arrives is ignored.
        switch (view.getId()) {
            case R.id.back_iv: {
                onBackPressed();
                break;
            }
            case R.id.ma_bill_details_tv: {
                intent = new Intent();
                intent.setClass(mContext, BillDetailsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.hf_revenue_order_riv: {
                intent = new Intent();
                intent.setClass(mContext, RevenueOrderActivity.class);
                startActivity(intent);
                break;
            }
        }
    }


    @Override
    public void initWeb(WebView wv, String meUrl) {
        wv.loadUrl(meUrl);

        WebSettings setting = wv.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAppCacheEnabled(true);

        setting.setLightTouchEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        setting.setDisplayZoomControls(false);
    }


    private void httpData() {
        HttpParams p1 = new HttpParams();
        // The user id is read from SPHelper under MeConstant.UID, and 0 is sent when none is
        // stored.
        p1.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGoNo("https://www.shop.example/api/user/dailishang?", p1, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // Gson maps the whole body to MyAgentBean, and every value below is read from its
                // agency object; appending an empty string turns a value into text, so a null
                // value shows as "null".
                MyAgentBean myAgentBean = new Gson().fromJson(body, MyAgentBean.class);
                maNameTv.setText(myAgentBean.getAgency().getNickname()+"");
                maStationTv.setText("" + myAgentBean.getAgency().getAreaname());
                maTurnoverCountTv.setText(myAgentBean.getAgency().getJintianyingye() + "");

                // Starts at 0 so the view shows 0 when the order value is not a plain integer:
                // "12" gives 12, while "12.5", an empty string or null makes parseInt throw and
                // leaves 0.
                int orderCout =0 ;
                try {
                    orderCout = Integer.parseInt(myAgentBean.getAgency().getJintiandingdan());
                } catch (Exception e) { }

                maOrderCountTv.setText(orderCout + "");
                maWithdrawalBalanceCountTv.setText(myAgentBean.getAgency().getYue() + "");
                maExpectedRevenueCountTv.setText(myAgentBean.getAgency().getYujishouyi() + "");
                maCashWithdrawalCountTv.setText(myAgentBean.getAgency().getTixian() + "");
                maTotalRevenueCountTv.setText(myAgentBean.getAgency().getMoney() + "");

                // Loading the avatar is handed to GlideImgUtil, with this activity as context and
                // maHeadIv as the target.
                GlideImgUtil.glidePicNo(mContext, myAgentBean.getAgency().getAvatar(), maHeadIv);
            }

            @Override
            public void onFailed(int code, String msg, String body) {

            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }
}
