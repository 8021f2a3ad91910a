/*
 * Supplies a fragment pager with pages from a caller-supplied fragment list, and with tab titles
 * read as string resource ids from a parallel int array at the same position. The page count
 * follows the fragment list only, so the title array must be at least as long as that list. Only
 * the visible fragment is moved to the resumed state.
 */
package com.brisarix.adapter.tabadapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentIntAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private int[] mTitles;
    private Context context;

    public TabFragmentIntAdapter(Context con, FragmentManager fragmentManager,
                                 List<Fragment> fragments, int[] titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.mTitles = titles;
        this.context = con;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing, but getItem would still throw if the
        // pager asked for a position.
        return fragments == null ? 0 : fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is resolved from resources on every call, so a locale change is picked up the
        // next time the pager asks for it.
        return context.getResources().getString(mTitles[position]);
    }

}
