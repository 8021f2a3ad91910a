/*
 * Binds RevenueOrderActivity's view fields to views found in a source hierarchy and sends clicks
 * on the back icon and the title to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls the fields, removes the two click listeners, and
 * may run only once.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RevenueOrderActivity_ViewBinding implements Unbinder {
    private RevenueOrderActivity target;

    /**
     * Keeps the two clickable views so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View view7f0a0087;
    private View view7f0a0452;

    public RevenueOrderActivity_ViewBinding(RevenueOrderActivity target) {
        // Uses the window's decor view, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RevenueOrderActivity_ViewBinding(final RevenueOrderActivity target, View source) {
        this.target = target;

        // Throws an exception naming the field and method when the id is absent from the source.
        View view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0a0087 = view;
        // Clicks on this view are debounced by ButterKnife and then passed to the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
        target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        view7f0a0452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handlers, so each is only looked up and cast to its declared
        // type.
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
        target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RevenueOrderActivity target = this.target;
        // A second call throws, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.signTv = null;
        target.titleLlt = null;
        target.normalRv = null;
        target.nodataTv = null;
        target.norSrl = null;

        // Removing the listeners stops these views from holding references back to the activity
        // through the handlers.
        view7f0a0087.setOnClickListener(null);
        view7f0a0087 = null;
        view7f0a0452.setOnClickListener(null);
        view7f0a0452 = null;
    }
}
