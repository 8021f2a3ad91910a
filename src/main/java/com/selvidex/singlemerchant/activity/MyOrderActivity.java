/*
 * Shows the signed-in user's orders as six swipeable tabs, each backed by a FragmentMyOrder built
 * with its own status code. onCreate binds the views, reads the int extra "pageType", styles the
 * title bar in initNormal and then builds the tabs in initTab. initTab maps pageType to the tab
 * that starts selected. Tab titles and fragments are added in the same order, so index i of one
 * list belongs with index i of the other.
 */
package com.selvidex.singlemerchant.activity;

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
import com.selvidex.singlemerchant.dyh.attention.tool.TablayoutAdapterStore;
import com.selvidex.singlemerchant.dyh.myorder.FragmentMyOrder;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MyOrderActivity extends BaseActivity {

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
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MyOrderActivity mContext;
    private String[] mTitle = {"全部订单", "待付款", "待发货", "待收货", "已完成", "申请退款", "已退款", "退款失败"};
    private List<String> mTitles = new ArrayList<>();
    private String getSelfId;
    private int pageType = -1;
    private WeakHashMap<String, Object> weakHashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_use);
        ButterKnife.bind(this);
        mContext = this;
        getSelfId = SPHelper.getInt(MeConstant.UID, 0) + "";
        // A missing extra gives 0, which opens the second tab rather than the first, so callers
        // that want the full list must pass 7.
        pageType = getIntent().getIntExtra("pageType", 0);
        initNormal();
        initTab();

    }

    @Override
    public void initNormal() {
        initHeadView();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Pads the title bar down by the status bar height so its content sits below the status
        // bar while the bar colour fills the area behind it.
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255)); // 设置彩色滤镜
        titleTv.setText("我的订单");
    }

    private void initTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        // The status codes are not in numeric order: position 4 gets code 4 and position 5 gets
        // code 3, so the titles below must keep this same order.
        fragments.add(FragmentMyOrder.create(7, ""));
        fragments.add(FragmentMyOrder.create(0, ""));
        fragments.add(FragmentMyOrder.create(1, ""));
        fragments.add(FragmentMyOrder.create(2, ""));
        fragments.add(FragmentMyOrder.create(4, ""));
        fragments.add(FragmentMyOrder.create(3, ""));

        mTitles.add("全部订单");
        mTitles.add("待付款");
        mTitles.add("待发货");
        mTitles.add("待收货");
        mTitles.add("退款中");
        mTitles.add("已完成");

        TablayoutAdapterStore mAdapter = new TablayoutAdapterStore(getSupportFragmentManager(), mTitles, fragments);
        // A limit of size minus one (5 here) keeps all six order lists alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(mAdapter);
        // Tab labels come from the adapter's titles, which is why the adapter must be set on the
        // pager first.
        tabLayout.setupWithViewPager(viewPager);
        // Each branch uses the position where that code was added above; for example pageType 3
        // selects index 5, the last tab, whose fragment was built with code 3.
        if (pageType == 7) {
            viewPager.setCurrentItem(0); // 全部订单
        } else if (pageType == 0) {
            viewPager.setCurrentItem(1);// 待付款
        } else if (pageType == 1) {
            viewPager.setCurrentItem(2);// 待发货
        } else if (pageType == 2) {
            viewPager.setCurrentItem(3);// 待收货
        } else if (pageType == 4) {
            viewPager.setCurrentItem(4);// 退款中
        } else if (pageType == 3) {
            viewPager.setCurrentItem(5);// 已完成
        } else {
            viewPager.setCurrentItem(0); // 全部订单
        }
    }

    private void initHeadView() {

    }


    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        // Only back_iv is bound to this handler, so the id check always holds and back works like
        // the system back key.
        if (view.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }
}
