/*
 * Shows a merchant status screen whose layout holds two card views and twenty text views, all
 * bound to fields. No code here writes to them, so they show whatever the layout gives them. At
 * start the title bar is coloured and padded for the status bar, and the back icon is the only
 * click that acts.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

/**
 * 商家状态
 */
public class ShopStateActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ss_cv0)
    CardView ssCv0;
    @BindView(R.id.ss_tv0)
    TextView ssTv0;
    @BindView(R.id.ss_tv1)
    TextView ssTv1;
    /**
     * Price and text fields come in pairs with the same two-digit suffix, four pairs whose first
     * digit is 0 and four whose first digit is 1, matching ss_cv0 and ss_cv1 by name.
     */
    @BindView(R.id.ss_price_tv00)
    TextView ssPriceTv00;
    @BindView(R.id.ss_tv00)
    TextView ssTv00;
    @BindView(R.id.ss_price_tv01)
    TextView ssPriceTv01;
    @BindView(R.id.ss_tv01)
    TextView ssTv01;
    @BindView(R.id.ss_price_tv02)
    TextView ssPriceTv02;
    @BindView(R.id.ss_tv02)
    TextView ssTv02;
    @BindView(R.id.ss_price_tv03)
    TextView ssPriceTv03;
    @BindView(R.id.ss_tv03)
    TextView ssTv03;
    @BindView(R.id.ss_cv1)
    CardView ssCv1;
    @BindView(R.id.ss_price_tv10)
    TextView ssPriceTv10;
    @BindView(R.id.ss_tv10)
    TextView ssTv10;
    @BindView(R.id.ss_price_tv11)
    TextView ssPriceTv11;
    @BindView(R.id.ss_tv11)
    TextView ssTv11;
    @BindView(R.id.ss_price_tv12)
    TextView ssPriceTv12;
    @BindView(R.id.ss_tv12)
    TextView ssTv12;
    @BindView(R.id.ss_price_tv13)
    TextView ssPriceTv13;
    @BindView(R.id.ss_tv13)
    TextView ssTv13;

    /**
     * This activity, passed as the Context to the status-bar helpers.
     */
    private ShopStateActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_state);
        ButterKnife.bind(this);
        mContext = this;


        initNormal();
    }

    @Override
    public void initNormal() {
        // Only this screen gives the title bar a background colour, the main yellow resource,
        // before applying the same status-bar setup as the others.
        titleLlt.setBackgroundResource(R.color.colorMainYellow);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the bar by the status bar height so its content starts below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.title_tv:
                break;
            default:
                break;
        }
    }
}
