/*
 * Shows bill details as two tabs, collection records and withdrawal records, each one a fragment
 * in a ViewPager that is linked to a sliding tab strip. onCreate sets the layout and the
 * navigation bar colour. It then calls initNormal, which finds the views, before initTab builds
 * the fragments and the adapter that use them, so that order must be kept. The back icon in the
 * title bar finishes the screen, and the title bar's right-hand area is hidden.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.TablayoutAdapterStore;
import com.selvidex.singlemerchant.fragment.selfshop.FragmentBillDetails;
import com.selvidex.singlemerchant.fragment.selfshop.FragmentBillDetails1;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 账单明细
 */
public class BillDetailsActivity extends BaseActivity implements View.OnClickListener {
    private View includeTitle;
    private ImageView imgLeftBack, imgRight;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private TextView txtRight;
    private WeakHashMap<String, Object> weakHashMap;

    private TabLayout tabLayout;
    private SlidingTabLayout slidingTablayout;
    private ViewPager viewPager;

    private String[] mTitle = {"收款记录", "提现记录"};
    private List<String> mTitles = new ArrayList<>();

    /**
     * initTab selects tab 0 for 0, tab 1 for 1, and tab 0 for -1 or any other value.
     */
    private int pageType = -1;// 默认判断条件 0收款记录 1提现记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        // The navigation bar colour can only be set from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {//底部功能栏
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        initNormal();
        initTab();
    }

    @Override
    public void initNormal() {
        initHeadView();

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        slidingTablayout = (SlidingTabLayout) findViewById(R.id.slidingTablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

    }

    private void initTab() {

        final ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment gets the index of the tab it sits under.
        FragmentBillDetails fragment_1 = FragmentBillDetails.create(0, "");
        fragments.add(fragment_1);
        FragmentBillDetails1 fragment_2 = FragmentBillDetails1.create(1, "");
        fragments.add(fragment_2);


        // Titles are added in the same order as the fragments, and the adapter pairs them by
        // position.
        mTitles.add("收款记录");
        mTitles.add("提现记录");


        final TablayoutAdapterStore mAdapter = new TablayoutAdapterStore(getSupportFragmentManager(),
                mTitles, fragments);
        // With two fragments the limit is 1, so the page that is not showing stays loaded.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);//预加载：只针对在tabLayout中当前fragment的左右两个fragment进行预加载


        viewPager.setAdapter(mAdapter);
        // Must run after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        slidingTablayout.setViewPager(viewPager);

        if (pageType == 0) {
            slidingTablayout.setCurrentTab(0);
        } else if (pageType == 1) {
            slidingTablayout.setCurrentTab(1);
        } else {
            slidingTablayout.setCurrentTab(0);
        }

    }

    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        imgLeftBack = includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("账单明细");

        imgLeftBack.setOnClickListener(this);
        // The right-hand title area is hidden, so imgRight and txtRight are never shown.
        rlRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back icon is the only view that registers this listener.
        if (id == R.id.imgLeftBack) {
            finish();
        }

    }
}
