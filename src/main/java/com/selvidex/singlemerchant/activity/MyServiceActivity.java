/*
 * Shows a "my service" menu screen with a styled title bar and two entries. Each tap on an entry
 * starts another activity: one opens the platform agreement screen and the other opens online
 * customer service. initNormal runs once from onCreate, after ButterKnife has filled in the bound
 * views it uses.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

public class MyServiceActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.zxkf_ll)
    LinearLayout zxkfLl;
    @BindView(R.id.ptxy_ll)
    LinearLayout ptxyLl;
    private MyServiceActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();

    }

    @Override
    public void initNormal() {
        titleTv.setText("我的服务");

        // Pads the title bar by the status bar height so its text sits below the status bar while
        // the bar colour extends behind it.
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255)); // 设置彩色滤镜
    }

    /**
     * One handler serves all three bound views and branches on the id of the view that was tapped.
     */
    @OnClick({R.id.back_iv, R.id.ptxy_ll, R.id.zxkf_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:

                onBackPressed();
                break;

            case R.id.ptxy_ll:// 平台协议

                Intent intent = new Intent(mContext, PlatformAgreementActivity.class);
                // The agreement screen receives the integer 3 under the key "type"; the value must
                // match what that screen expects for this entry.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;

            case R.id.zxkf_ll:// 在线客服

                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
        }
    }
}
