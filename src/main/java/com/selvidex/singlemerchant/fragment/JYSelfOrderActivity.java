/*
 * Shows the user's own orders as two swipeable tabs, each a JYSlfOrderFragment that requests a
 * different status. SlidingTabLayout links titles and fragments to the ViewPager, matching them by
 * index.
 */
package com.selvidex.singlemerchant.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.brisarix.base.BaseActivity;

import java.util.ArrayList;

/**
 * @Describe : 我的自营订单
 */
public class JYSelfOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Index 0 titles the status-1 fragment and index 1 titles the status-0 fragment, following the
     * order in which initNormal adds them.
     */
    private String[] titles = {"挂卖中", "已挂售"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_my_coll_layout);
        // Binding must come before initNormal, which uses the toolbar title and the tab views.
        ButterKnife.bind(this);
        initNormal();
    }

    @Override
    public void initNormal() {
        toolbarTitle.setText("自营订单");
        fragments.add(JYSlfOrderFragment.getInstance(1));
        fragments.add(JYSlfOrderFragment.getInstance(0));
        // Tabs and pages pair up by position, so titles and fragments must keep the same length
        // and order.
        stlMain.setViewPager(vp, titles, this, fragments);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
