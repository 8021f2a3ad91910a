/*
 * Shows the points area. onCreate sets the title and status-bar padding, then calls the
 * integralGoods endpoint with the stored uid. The response shows the remaining points and builds
 * one SelfItemFragment tab per category in the ViewPager, which is linked to the TabLayout. Result
 * code 2 from a launched activity is passed back and closes this screen.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.content.Intent;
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
import com.selvidex.singlemerchant.bean.CateBean;
import com.selvidex.singlemerchant.bean.NsScoreListActivity;
import com.selvidex.singlemerchant.fragment.selfshop.SelfItemFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.tabadapter.TabFragmentAdapter;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分界面
 */
public class ScoreActivity extends BaseActivity {
    private ScoreActivity mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ap_tv)
    TextView apTv;
    @BindView(R.id.hf_tab)
    TabLayout hfTab;
    @BindView(R.id.hf_vp)
    ViewPager hfVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        httpData();
    }

    @Override
    public void initNormal() {
        titleTv.setText("积分专区");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    /**
     * title_tv is wired here, but no case handles it, so only the back icon reacts.
     */
    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * 初始化tab
     */
    private void initTab(List<CateBean> cate) {
        // An empty category list returns before any adapter is set, so the pager and tabs stay
        // empty.
        if (cate.size() <= 0) {
            return;
        }
        String[] titleArr = new String[cate.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleArr.length; i++) {
            CateBean cateBean = cate.get(i);
            titleArr[i] = cateBean.getName();
            // Each fragment gets its position and category id, and titleArr uses the same index,
            // so tab i shows category i's name.
            fragments.add(SelfItemFragment.newInstance(i, cateBean.getId()));
        }
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titleArr);
        // The adapter is set before setupWithViewPager so the TabLayout can build its tabs from
        // the adapter's titles.
        hfVp.setAdapter(tabFragmentAdapter);
        hfVp.setCurrentItem(0);
        hfTab.setupWithViewPager(hfVp);
    }

    /**
     * 获取剩余积分和分类列表
     */
    private void httpData() {
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGoNo("http://www.shop.example/api/selfgoods/integralGoods?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsScoreListActivity asBean = new Gson().fromJson(body, NsScoreListActivity.class);
                String score = asBean.getScore();
                // The score string from the response is shown as it arrives, with no formatting.
                apTv.setText("剩余积分：" + score);
                List<CateBean> category = asBean.getCategory();
                initTab(category);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from a child activity is passed to this activity's caller, and this screen
        // closes.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }

}
