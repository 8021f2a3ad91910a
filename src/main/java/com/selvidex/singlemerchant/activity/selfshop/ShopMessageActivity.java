/*
 * Shows a merchant's name and business scope received as the "title" and "cate" string extras,
 * each after a fixed label, under a title bar padded for the status bar. Of the two views wired
 * for clicks, only the back icon has an effect.
 */
package com.selvidex.singlemerchant.activity.selfshop;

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

/**
 * 商家信息
 */
public class ShopMessageActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.cate_tv)
    TextView cateTv;

    private ShopMessageActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_message);
        ButterKnife.bind(this);
        mContext = this;

        // A missing extra is null, and the concatenation below prints it as the text null.
        String title = getIntent().getStringExtra("title");
        String cate = getIntent().getStringExtra("cate");
        nameTv.setText("商家名称：" + title);
        cateTv.setText("经营范围：" + cate);
        // Runs after binding because it writes to titleTv and titleLlt.
        initNormal();
    }

    @Override
    public void initNormal() {
        titleTv.setText("商家信息");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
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
