/*
 * ButterKnife binding for OnlineServiceActivity. The constructor finds each bound view inside a
 * source view, casts it and assigns it to the activity's fields. It also attaches debouncing click
 * listeners to the back, call and save views, all routed to onViewClicked. unbind nulls those
 * fields and detaches the listeners, and may run only once.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class OnlineServiceActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private OnlineServiceActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View backIvView;
    private View callLlView;
    private View saveimgTvView;

    public OnlineServiceActivity_ViewBinding(OnlineServiceActivity target) {
        // The window's decor view covers the whole content, so binding must happen after
        // setContentView, as in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public OnlineServiceActivity_ViewBinding(final OnlineServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source; the description string goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before forwarding them to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        // llV is assigned as a plain View, so no type cast is needed.
        target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.call_ll, "field 'callLl' and method 'onViewClicked'");
        target.callLl = Utils.castView(view, R.id.call_ll, "field 'callLl'", LinearLayout.class);
        callLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.saveimg_tv, "field 'saveimgTv' and method 'onViewClicked'");
        target.saveimgTv = Utils.castView(view, R.id.saveimg_tv, "field 'saveimgTv'", TextView.class);
        saveimgTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlineServiceActivity target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.signTv = null;
        target.titleLlt = null;
        target.llV = null;
        target.phoneTv = null;
        target.callLl = null;
        target.qrcodeIv = null;
        target.saveimgTv = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        backIvView.setOnClickListener(null);
        backIvView = null;
        callLlView.setOnClickListener(null);
        callLlView = null;
        saveimgTvView.setOnClickListener(null);
        saveimgTvView = null;
    }
}
