package com.selvidex.singlemerchant.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout for lists that also load more at their end.
 */
public class SmartRefreshToLayout extends SmartRefreshLayout {

    public SmartRefreshToLayout(Context context) {
        super(context);
    }

    public SmartRefreshToLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
