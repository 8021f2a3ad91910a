/*
 * Wallet screen: it shows the withdrawable balance and total income, and holds two tabs of
 * financial records. onCreate returns early when no login token is stored. Otherwise initNormal
 * styles the transparent title bar, builds the tabs and fetches the wallet with that token. The
 * same fetch runs again each time the withdrawal dialog closes, so the shown figures refresh after
 * a withdrawal. The token read in onCreate is shared by every request.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.dialog.WithdrawalDialog;
import com.selvidex.singlemerchant.bean.MyWallet;
import com.selvidex.singlemerchant.dyh.attention.tool.TablayoutAdapterStore;
import com.selvidex.singlemerchant.fragment.FragmentFinancialRecords;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.withdrawalamount_tv)
    TextView withdrawalamountTv;
    @BindView(R.id.totalrevenue_tv)
    TextView totalrevenueTv;
    @BindView(R.id.withdrawal_tv)
    TextView withdrawalTv;
    @BindView(R.id.influence_head_ll)
    LinearLayout influenceHeadLl;
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tebtitle_ll)
    LinearLayout tebtitleLl;
    /**
     * Holds the application context, not the activity, and is used for the status bar setup and
     * for toasts raised from the network callbacks.
     */
    private Context mContext;
    private List<String> mTitles;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        mContext = getApplicationContext();
        // A null default means no token has been saved, which is treated as logged out.
        token = SPHelper.getString(MeConstant.Token, null);
        if (token == null) {
            MyUtil.mytoast(MyWalletActivity.this, "请登录！");
            // finish followed by return skips initNormal, so no views are styled and no request is
            // sent without a token.
            finish();
            return;
        }
        initNormal();

    }

    @Override
    public void initNormal() {
        titleTv.setText("我的钱包");

        // The transparent colour lets the header background show through the status bar, and the
        // top padding below keeps the title out from under it.
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.alpha);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.alpha));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255)); // 设置彩色滤镜
        llV.setBackgroundColor(getResources().getColor(R.color.alpha));
        titleTv.setTextColor(getResources().getColor(R.color.white));

        initTab();
        getData();
    }

    private void initTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The integer passed to each instance selects which record list that page shows.
        fragments.add(FragmentFinancialRecords.newInstance(1)); // 收益
        fragments.add(FragmentFinancialRecords.newInstance(2)); // 提现
        mTitles = new ArrayList<>();
        mTitles.add("收益记录");
        mTitles.add("提现记录");
        TablayoutAdapterStore mAdapter = new TablayoutAdapterStore(getSupportFragmentManager(), mTitles, fragments);
        // With two pages, a limit of 1 keeps both records lists alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(mAdapter);
        slidingTablayout.setViewPager(viewPager);
    }

    /**
     * Sends a GET with the token as a parameter and fills the two amount views from the result.
     * Each failure path shows a toast and leaves the current figures unchanged.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        HpGo.newInstance().HttpGoGet(this, "https://www.merchant.example/api/user/my_wallet?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                try {
                    // Any exception from parsing the body, or from reading the bean, ends in the
                    // parse-failure toast instead of a crash.
                    MyWallet asBean = new Gson().fromJson(body, MyWallet.class);
                    // String concatenation turns the value into text, so setText receives
                    // characters whatever numeric type the getter returns.
                    withdrawalamountTv.setText(asBean.getMoney() + "");
                    totalrevenueTv.setText(asBean.getTotal_income() + "");
                } catch (Exception e) {
                    MyUtil.mytoast0(mContext, "数据解析失败");
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Both parts go into the toast; code 500 with message "timeout" shows
                // "500,timeout".
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.withdrawal_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.withdrawal_tv: // 提现
                WithdrawalDialog dialog = WithdrawalDialog.newInstance();
                // Refetching on dismiss updates the balance after every close of the dialog,
                // whether or not a withdrawal was made.
                dialog.setOnDismissListener(() -> {
                    getData();
                });
                dialog.show(getSupportFragmentManager(), "");

                break;
        }
    }
}
