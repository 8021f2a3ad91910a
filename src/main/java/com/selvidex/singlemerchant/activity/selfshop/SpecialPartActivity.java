/*
 * Shows a page of category tabs, each backed by a goods fragment, built from a list fetched from
 * the server. onCreate binds the views, sets up the title bar in initNormal, then calls httpData.
 * httpData posts the stored user id, and on success parses the body with Gson into
 * NsSpecialListBean and passes its category list to initTab. initTab builds one
 * SpecialGoodsFragment per category from its position and id, uses the category name as the tab
 * title, and attaches the result to the pager and tab strip. A parse problem, a server failure and
 * a network error each end in a toast.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.os.Bundle;
import android.util.Log;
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
import com.selvidex.singlemerchant.bean.NsSpecialListBean;
import com.selvidex.singlemerchant.fragment.selfshop.SpecialGoodsFragment;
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

public class SpecialPartActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;

    @BindView(R.id.hf_tab)
    TabLayout hfTab;
    @BindView(R.id.hf_vp)
    ViewPager hfVp;

    /**
     * Holds this activity and is set in onCreate before initNormal and httpData use it as their
     * context.
     */
    private SpecialPartActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialpart);
        // Must run before initNormal, which writes into the bound titleTv and titleLlt.
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
        httpData();
    }

    @Override
    public void initNormal() {
        titleTv.setText("特惠专区");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // A top padding equal to the status bar height keeps the title row below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // Title clicks are accepted but do nothing; only the back arrow acts.
            case R.id.title_tv:
                break;
        }
    }

    private void initTab(List<CateBean> cate) {
        // An empty list returns before any adapter is set, so the pager and tabs stay empty. A
        // null list throws here, and the try in onSuccess turns that into the format-error toast.
        if (cate.size()<=0){
            return ;
        }
        String[] titleArr = new String[cate.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are filled in the same order, so tab i matches page i. For example,
        // three categories give titles 0 to 2 and fragments created with indexes 0, 1 and 2.
        for (int i = 0; i < titleArr.length; i++) {
            CateBean cateBean = cate.get(i);
            titleArr[i] = cateBean.getName();
            fragments.add(SpecialGoodsFragment.newInstance(i, cateBean.getId()));
        }
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titleArr);
        hfVp.setAdapter(tabFragmentAdapter);
        hfVp.setCurrentItem(0);
        // Runs after the adapter is attached, so the tabs are built from the pager's pages.
        hfTab.setupWithViewPager(hfVp);
    }

    private void httpData() {
        HttpParams params = new HttpParams();
        // The user id comes from SPHelper and defaults to 0 when none is stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGo(mContext, "http://www.merchant.example/api/selfgoods/goods?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                Log.e("adt", "数据：" + body);
                // The try covers both the parsing and initTab, so a malformed body or a null
                // category list shows the format-error toast.
                try {
                    Gson gson = new Gson();
                    NsSpecialListBean asBean = gson.fromJson(body, NsSpecialListBean.class);
                    List<CateBean> category = asBean.getCategory();
                    initTab(category);
                } catch (Exception e) {
                    MyUtil.mytoast0(mContext, "数据格式出错！");
                }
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
}
