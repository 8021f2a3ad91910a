/*
 * Connects a ShoppingCartFragment to its layout. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the target, failing with an error that
 * names the field when a view is missing or of another type. The settlement text and the
 * select-all box also get debounced click listeners that call onViewClicked. unbind reverses this,
 * clearing every field and both listeners, and may be called only once.
 */
package com.selvidex.singlemerchant.dyh.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.SlideRecyclerView;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    private ShoppingCartFragment target;

    /**
     * Kept so unbind can detach the click listeners after the target's fields are cleared.
     */
    private View viewAllCheckBoxDelet;
    private View viewSettlementTv;

    public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        // llV is only used as a plain View, so no cast is needed.
        target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SlideRecyclerView.class);
        target.sptjImg = Utils.findRequiredViewAsType(source, R.id.sptj_img, "field 'sptjImg'", ImageView.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.findSrl = Utils.findRequiredViewAsType(source, R.id.find_srl, "field 'findSrl'", SmartRefreshToLayout.class);
        // One lookup serves both the field and the click handler; the description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.settlement_tv, "field 'settlementTv' and method 'onViewClicked'");
        target.settlementTv = Utils.castView(view, R.id.settlement_tv, "field 'settlementTv'", TextView.class);
        viewSettlementTv = view;
        // The debouncing listener ignores clicks that come before the re-enable it posts to the
        // main thread has run, so a fast double tap does not open the order screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.allCheckBoxDelet, "field 'allCheckBoxDelet' and method 'onViewClicked'");
        target.allCheckBoxDelet = Utils.castView(view, R.id.allCheckBoxDelet, "field 'allCheckBoxDelet'", CheckBox.class);
        viewAllCheckBoxDelet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        target.cartLl = Utils.findRequiredViewAsType(source, R.id.cart_ll, "field 'cartLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again on nulled
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.signTv = null;
        target.llV = null;
        target.titleLlt = null;
        target.recyclerview = null;
        target.sptjImg = null;
        target.recyclerview1 = null;
        target.findSrl = null;
        target.settlementTv = null;
        target.priceTv = null;
        target.allCheckBoxDelet = null;
        target.txtEmpty = null;
        target.cartLl = null;

        // Removing the listeners stops these views from calling into the fragment after unbinding.
        viewSettlementTv.setOnClickListener(null);
        viewSettlementTv = null;
        viewAllCheckBoxDelet.setOnClickListener(null);
        viewAllCheckBoxDelet = null;
    }
}
