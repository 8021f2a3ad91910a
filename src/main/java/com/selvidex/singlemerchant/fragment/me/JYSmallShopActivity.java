/*
 * Shows a tabbed screen of the user's small shop whose content depends on the pageType extra:
 * goods management with three status tabs, or shop orders with one tab. onCreate inflates the
 * layout, binds the annotated views, then builds the tabs. The back icon closes the screen.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.os.Bundle;
import android.widget.TextView;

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
 * @Describe : 我的小店: pageType 0 商品管理 (the goods by status), 1 店铺订单
 */
public class JYSmallShopActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.stl_main)
    SlidingTabLayout stlMain;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Filled only by initNormal, in the same order as titles, because the tab strip pairs
     * fragments and titles by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_activity_my_coll_layout);
        ButterKnife.bind(this);
        initNormal();
    }

    @Override
    public void initNormal() {
        String[] titles;
        // A missing extra reads as 0, so goods management is the default. Any other value, not
        // only 1, opens the orders page.
        if (getIntent().getIntExtra("pageType", 0) == 0) {
            toolbarTitle.setText("商品管理");
            titles = new String[]{"出售中", "已下架", "全部"};
            for (int status = 1; status <= 3; status++) {
                fragments.add(JYGoodsManagerFragment.getInstance(status));
            }
        } else {
            toolbarTitle.setText("店铺订单");
            titles = new String[]{"全部"};
            fragments.add(JYSmallGoodsFragment.getInstance(0));
        }
        stlMain.setViewPager(vp, titles, this, fragments);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
