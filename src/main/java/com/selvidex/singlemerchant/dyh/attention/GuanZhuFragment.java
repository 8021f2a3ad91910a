/*
 * Hosts the attention screen's three tabs. onCreateView inflates the layout, pads the title bar
 * below the status bar, and builds a ViewPager filled with three child fragments. A
 * SlidingTabLayout labels the pages from mTitleStr. The titles and fragments are matched purely by
 * list position, so their order must stay aligned.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brisarix.utils.MyUtil;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.TablayoutAdapterStore;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  --------------关注界面----------------
 */
public class GuanZhuFragment extends Fragment implements View.OnClickListener {

    /**
     * Tab labels in page order: index 0 matches FragmentAttentionChild, 1 FragmentForwardChild and
     * 2 FragmentSupplierChild.
     */
    private String[] mTitleStr = { "关注", "已转发", "供应商"};
    private List<String> mTitles = new ArrayList<>();

    private SlidingTabLayout slidingTablayout;
    private ViewPager viewPager;
    /**
     * Keeps a reference to the forwarded-items page that was added to the pager.
     */
    private FragmentForwardChild fragmentShow = null;

    public static GuanZhuFragment newInstance() {
        Bundle args = new Bundle();
        GuanZhuFragment fragment = new GuanZhuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, container, false);
        initView(view);
        initTab();
        return view;
    }

    private void initView(View view) {
        slidingTablayout = view.findViewById(R.id.slidingTablayout);
        viewPager = view.findViewById(R.id.viewPager);
        // The top padding equals the status bar height, so the title row starts below the status
        // bar.
        view.findViewById(R.id.title_llt).setPadding(0, MyUtil.getStatusBarHeight(getContext()), 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void initTab() {
        MyLogUtils.debug("TAG", "-----------------mTitles: " + mTitleStr.length);
        final ArrayList<Fragment> fragments = new ArrayList<>();
        FragmentForwardChild mext = new FragmentForwardChild();
        fragmentShow = FragmentForwardChild.create(1,"");
        // The add order sets the page order, and each create call gets that page's index as
        // pageId: 0, 1, 2.
        fragments.add(FragmentAttentionChild.create(0,""));
        fragments.add(fragmentShow);
        fragments.add(FragmentSupplierChild.create(2,""));

        for (int i = 0; i < mTitleStr.length; i++) {
            mTitles.add(mTitleStr[i]);
        }

        final TablayoutAdapterStore mAdapter = new TablayoutAdapterStore(getChildFragmentManager(), mTitles, fragments);
        //设置缓存屏数
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(mAdapter);
        slidingTablayout.setViewPager(viewPager);
        // The screen opens on tab 0, the first entry in mTitleStr.
        slidingTablayout.setCurrentTab(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            // Toggles the root view just as the child fragments do, and logs when it is hidden.
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
            if (getView().getVisibility() != View.VISIBLE) {
                MyLogUtils.debug("TAG", "------home 滑动recycle---隐藏---");
            }
        }
    }
}
