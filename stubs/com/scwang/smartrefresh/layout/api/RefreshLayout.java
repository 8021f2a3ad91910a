// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the
// layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh or load-more listener may call back on its layout.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
