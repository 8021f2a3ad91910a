/*
 * Shows the payment-success screen with a main-colour title bar and routes three taps: back, go to
 * the main screen, or open the order list.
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

import com.selvidex.singlemerchant.MainActivity;
import com.selvidex.singlemerchant.R;
import com.brisarix.base.BaseActivity;
import com.brisarix.utils.MyUtil;

public class SuccessPayActivity extends BaseActivity {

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
    @BindView(R.id.tv_see_order)
    TextView tvSeeOrder;
    @BindView(R.id.tv_go_main)
    TextView tvGoMain;
    private SuccessPayActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id bound below, or bind in the next line throws.
        setContentView(R.layout.pay_success_layout);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    @Override
    public void initNormal() {
        titleTv.setText("支付成功");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext),
                0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // The opaque white tint makes the back icon match the white title on the coloured bar.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
    }

    @OnClick({R.id.back_iv, R.id.tv_go_main, R.id.tv_see_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // Neither forward route calls finish, so this screen stays in the back stack under the
            // one just opened.
            case R.id.tv_go_main:
                // No intent flags are set, so whether earlier screens are cleared depends on how
                // MainActivity is declared.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_see_order:
                Intent intent2 = new Intent(this, MyOrderActivity.class);
                // The order list receives integer pageType 7, and how that value is read is
                // decided in that activity.
                intent2.putExtra("pageType", 7);
                startActivity(intent2);
                break;
        }
    }
}
