// Stand-in for SmartRefreshLayout v1's ClassicsFooter (com.scwang.smartrefresh.layout.footer),
// which no registry serves for androidx: a one-line text footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Reads "正在加载..." while loading and is hidden otherwise.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在加载...");
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoading(boolean loading) {
        setVisibility(loading ? VISIBLE : GONE);
    }
}
