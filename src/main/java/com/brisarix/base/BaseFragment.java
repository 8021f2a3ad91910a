package com.brisarix.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab and page fragments: each sets up its views in initNormal().
 */
public abstract class BaseFragment extends Fragment {

    public abstract void initNormal();
}
