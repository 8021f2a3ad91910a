// Stand-in for SmartRefreshLayout v1's RefreshFooter (com.scwang.smartrefresh.layout.api), which no
// registry serves for androidx: the view shown under the content while more is loading.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The footer view and the texts for its states.
 */
public interface RefreshFooter {
    View getView();

    void onLoading(boolean loading);
}
