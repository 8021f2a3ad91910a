/*
 * Binds the six views of a revenue-order row to the fields of
 * RevenueOrderAdapter.RevenueOrderHolder and clears them again. The constructor looks up each view
 * by id in the row's root view and stores it in the holder. unbind nulls the same fields and works
 * once per binding object.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class RevenueOrderAdapter$RevenueOrderHolder_ViewBinding implements Unbinder {
  private RevenueOrderAdapter.RevenueOrderHolder target;

  public RevenueOrderAdapter$RevenueOrderHolder_ViewBinding(RevenueOrderAdapter.RevenueOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the layout lacks the id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.iroTimeTv = Utils.findRequiredViewAsType(source, R.id.iro_time_tv, "field 'iroTimeTv'", TextView.class);
    target.iroOrderidTv = Utils.findRequiredViewAsType(source, R.id.iro_orderid_tv, "field 'iroOrderidTv'", TextView.class);
    target.iroProfitTv = Utils.findRequiredViewAsType(source, R.id.iro_profit_tv, "field 'iroProfitTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
    target.iroProfitRv = Utils.findRequiredViewAsType(source, R.id.iro_profit_rv, "field 'iroProfitRv'", RecyclerView.class);
    target.ighCv = Utils.findRequiredViewAsType(source, R.id.igh_cv, "field 'ighCv'", CardView.class);
  }

  @Override
  public void unbind() {
    RevenueOrderAdapter.RevenueOrderHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iroTimeTv = null;
    target.iroOrderidTv = null;
    target.iroProfitTv = null;
    target.itemCl = null;
    target.iroProfitRv = null;
    target.ighCv = null;
  }
}
