package com.selvidex.singlemerchant.dyh.attention.tool;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages for a ViewPager under a TabLayout: one fragment a tab, titled by the title at the same
 * position.
 */
public class TablayoutAdapterStore extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public TablayoutAdapterStore(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
