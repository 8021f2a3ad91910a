/*
 * Shows flash-sale time slots as tabs, each backed by a goods-list fragment. onCreate binds the
 * views, styles the title bar, then requests the slot list. The success callback parses the
 * response and passes the slots to initTab, which builds one fragment and one "begin~end" tab
 * title per slot and links the tab bar to the pager. Failures and errors only show a toast and
 * leave the pager without an adapter.
 */
package com.selvidex.singlemerchant.activity.home;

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
import com.selvidex.singlemerchant.bean.HotTimeBean;
import com.selvidex.singlemerchant.fragment.home.HotGoodsFragment;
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

public class HotActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * The activity itself, passed as the context to the utility and HTTP calls.
     */
    private HotActivity mContext;

    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.agf_toptab)
    TabLayout agfToptab;
    @BindView(R.id.agf_vp)
    ViewPager agfVp;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        ButterKnife.bind(this);
        // Set before initNormal, which passes it to the status bar helpers.
        mContext = this;

        initNormal();

        // Tabs appear only after this request succeeds, so the pager is empty until then.
        httpData();
    }


    @Override
    public void initNormal() {
        titleTv.setText("今日抢购");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // Clicks on the title do nothing; only the back arrow acts.
            case R.id.title_tv:
                break;
        }
    }

    private void initTab(List<HotTimeBean.TimeBean> cate) {
        // An empty slot list leaves the pager without an adapter and the tab bar unlinked.
        if (cate.size() <= 0) return;
        String[] titleArr = new String[cate.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleArr.length; i++) {
            HotTimeBean.TimeBean message = cate.get(i);
            // For example, a slot with begin "10:00" and end "12:00" gets the tab title
            // "10:00~12:00".
            titleArr[i] = message.getBegin() + "~" + message.getEnd();
            // Each fragment receives its position and the slot id, so fragment i matches title i.
            fragments.add(HotGoodsFragment.newInstance(i, message.getId()));
        }
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titleArr);
        agfVp.setAdapter(tabFragmentAdapter);

        // setupWithViewPager reads its tab titles from the adapter, so it runs after setAdapter.
        agfVp.setCurrentItem(0);
        agfToptab.setupWithViewPager(agfVp);
    }

    //获取数据
    private void httpData() {


        HttpParams params = new HttpParams();
        // Sends the stored user id, or 0 when none is stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));

        HpGo.newInstance().HttpGo(mContext, "https://www.mall.example/api/index/qg_time?", params, new HpCallback() {
            @Override
            public void onSuccess(String realData, String msg) {
                HotTimeBean asBean = new Gson().fromJson(realData, HotTimeBean.class);
                // The slot list comes from the parsed response's time field.
                List<HotTimeBean.TimeBean> time = asBean.getTime();
                initTab(time);
            }

            @Override
            public void onFailed(int failCode, String msg, String realData) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                // Shows the error code and message joined by a comma.
                MyUtil.mytoast0(mContext, errorCode + "," + errMsg);
            }
        });

    }
}
