// Stand-in for SmartRefreshLayout v1's OnRefreshListener (com.scwang.smartrefresh.layout.listener),
// which no registry serves for androidx.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content down past its top.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
