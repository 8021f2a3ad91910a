/*
 * Hosts the points-order list as four tabs inside a ViewPager driven by a SlidingTabLayout, each
 * tab a FragmentJiFenOrder created with a status code. onCreate reads the user id from shared
 * preferences and the pageType extra, finds the views in initNormal, then builds the pages in
 * initTab. initTab needs the pager and tab views, so it must run after initNormal. The pageType
 * extra picks the starting tab by matching the code its fragment was created with. The header's
 * back arrow closes the screen.
 */
package com.selvidex.singlemerchant.dyh.jifenorder;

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
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 我的订单
 */
public class MyJiFenOrderActivity extends BaseActivity implements View.OnClickListener {

    private String getSelfId;

    private WeakHashMap<String, Object> weakHashMap;
    private String[] mTitle = {"待发货", "待收货", "待评价", "全部"};
    private List<String> mTitles = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View includeTitle;
    private ImageView imgLeftBack;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;

    private SlidingTabLayout slidingTablayout;

    private int pageType=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_order);

        // setNavigationBarColor exists only from API 21, so older devices keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        // Stores the saved UID as text. With no saved value it becomes "0".
        getSelfId=""+SPHelper.getInt(MeConstant.UID,0);
        // A missing extra yields 0, which selects the 全部 tab. The -1 field default is always
        // replaced here.
        pageType=getIntent().getIntExtra("pageType",0);
        initNormal();
        initTab();
    }


    @Override
    public void initNormal() {
        initHeadView();
        tabLayout = findViewById(R.id.tabLayout);
        slidingTablayout = findViewById(R.id.slidingTablayout);
        viewPager = findViewById(R.id.viewPager);

    }

    private void initTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        // The fragment order must match the title order added below and the tab indices used by
        // the pageType switch.
        fragments.add(FragmentJiFenOrder.create(2, ""));
        fragments.add(FragmentJiFenOrder.create(3, ""));
        fragments.add(FragmentJiFenOrder.create(4, ""));
        fragments.add(FragmentJiFenOrder.create(0, ""));
        mTitles.add("待发货");
        mTitles.add("待收货");
        mTitles.add("待评价");
        mTitles.add("全部");

        TablayoutAdapterStore mAdapter = new TablayoutAdapterStore(getSupportFragmentManager(), mTitles, fragments);
        // With four pages the limit is 3, so every page stays alive and switching tabs does not
        // rebuild a list.
        viewPager.setOffscreenPageLimit(fragments.size()-1);
        viewPager.setAdapter(mAdapter);

        // Called after setAdapter so the tab strip can read the pages and titles from the adapter.
        slidingTablayout.setViewPager(viewPager);

        // Maps a status code to the tab of the fragment built with it; for example, pageType 3
        // selects tab 1 (待收货). Any other value leaves the first tab shown.
        if(pageType==2){
            slidingTablayout.setCurrentTab(0);
        }else if(pageType==3){
            slidingTablayout.setCurrentTab(1);
        }else if(pageType==4){
            slidingTablayout.setCurrentTab(2);
        }else if(pageType==0){
            slidingTablayout.setCurrentTab(3);
        }
    }

    /**
     * All title views are looked up inside the included header. The right-hand area is hidden
     * because this screen offers no action there.
     */
    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        imgLeftBack = includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = includeTitle.findViewById(R.id.txtTitle);
        rlRight = includeTitle.findViewById(R.id.rlRight);
        imgRight = includeTitle.findViewById(R.id.imgRight);
        txtRight = includeTitle.findViewById(R.id.txtRight);
        txtTitle.setText("我的订单");
        imgLeftBack.setOnClickListener(MyJiFenOrderActivity.this);
        rlRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow registers this listener, so every other id falls through to the
        // default branch.
        switch (view.getId()) {
            case R.id.imgLeftBack:
                finish();
                break;
            default:
                break;
        }
    }
}
