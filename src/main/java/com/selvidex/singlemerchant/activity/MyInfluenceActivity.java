/*
 * Shows the user's influence totals above two tabs, each a FragmentMyInfluence built with type 1
 * or 2. onCreate requires a stored token: without one it shows a toast and finishes before any
 * view is styled or any request is sent. initNormal makes the header use the alpha color, builds
 * the tabs, then getData fetches the totals with the token and writes three counts into the
 * header. Failures show a toast but, unlike the detail screen, keep the activity open.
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
import com.selvidex.singlemerchant.bean.InfluenceBean;
import com.selvidex.singlemerchant.dyh.attention.tool.TablayoutAdapterStore;
import com.selvidex.singlemerchant.fragment.FragmentMyInfluence;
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

/**
 * 我的影响力
 */
public class MyInfluenceActivity extends BaseActivity {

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
    @BindView(R.id.influence_head_ll)
    LinearLayout influenceHeadLl;
    @BindView(R.id.influence_tv)
    TextView influenceTv;
    @BindView(R.id.influence_directpush_tv)
    TextView influenceDirectpushTv;
    @BindView(R.id.influence_interposition_tv)
    TextView influenceInterpositionTv;
    @BindView(R.id.slidingTablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.tebtitle_ll)
    LinearLayout tebtitleLl;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private Context mContext;
    /**
     * Null when no token is stored; onCreate stops the activity in that case, so later methods can
     * rely on it being set.
     */
    private String token;
    /**
     * Tab titles, in the same order as the fragment list built in initTab.
     */
    private List<String> mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_influence);
        ButterKnife.bind(this);
        mContext = getApplicationContext();
        // The null default lets the next check tell an absent token apart from a stored one.
        token = SPHelper.getString(MeConstant.Token, null);
        if (token == null) {
            MyUtil.mytoast(this, "请登录！");
            finish();
            // finish does not end onCreate; without this return, initNormal would still run and
            // send the request without a token.
            return;
        }
        initNormal();
    }

    private void initTab() {
        // 为TabLayout添加tab名称
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Index 0 (type 1) pairs with the first title and index 1 (type 2) with the second, so
        // both lists must keep the same order.
        fragments.add(FragmentMyInfluence.newInstance(1));
        fragments.add(FragmentMyInfluence.newInstance(2));
        mTitles = new ArrayList<>();
        mTitles.add("直推");
        mTitles.add("间推");
        TablayoutAdapterStore mAdapter = new TablayoutAdapterStore(getSupportFragmentManager(), mTitles, fragments);
        // With 2 fragments the limit is 1, which keeps the page that is not shown alive while the
        // user swipes between tabs.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(mAdapter);
        // Must come after setAdapter, because the tab layout reads its titles and page count from
        // the pager's adapter.
        slidingTablayout.setViewPager(viewPager);
    }

    @Override
    public void initNormal() {

        //初始化头部样式
        titleTv.setText("我的影响力");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.alpha);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.alpha));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        // The divider view also uses the alpha color, so the whole header takes on the color
        // behind it.
        llV.setBackgroundColor(getResources().getColor(R.color.alpha));
        titleTv.setTextColor(getResources().getColor(R.color.white));


        initTab();
        getData();

    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        HpGo.newInstance().HttpGoGet(MyInfluenceActivity.this, "http://www.merchant.example/api/user/my_influence?", params, new HpCallback() {
            @Override
            public void onSuccess(String message, String id) {

                try {
                    InfluenceBean info = new Gson().fromJson(message, InfluenceBean.class);
                    // Concatenation passes text to setText; a bare int argument would pick the
                    // overload that treats it as a resource id.
                    influenceTv.setText("" + info.getTotal_influence());
                    influenceDirectpushTv.setText("" + info.getDirect_push_num());
                    influenceInterpositionTv.setText("" + info.getJiantui_num());
                } catch (Exception e) {
                    // A parse failure leaves the header counts as the layout set them and keeps
                    // the screen open.
                    MyUtil.mytoast0(mContext, "数据解析失败");
                }

            }

            @Override
            public void onFailed(int ret, String msg, String id) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String msg) {
                // Code and message are joined with a comma, as on the other screens.
                MyUtil.mytoast0(mContext, code + "," + msg);
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        // back_iv is the only id wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
