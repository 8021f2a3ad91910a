/*
 * Binds the six views of a bill row (status, time, reason, amount, row container and card) onto
 * the holder, and clears them on unbind.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class BillDetailsAdapter$BillDetailsHolder_ViewBinding implements Unbinder {
  private BillDetailsAdapter.BillDetailsHolder target;

  public BillDetailsAdapter$BillDetailsHolder_ViewBinding(
      BillDetailsAdapter.BillDetailsHolder target, View source) {
    this.target = target;

    // Every id is required: if the layout lacks one, or has it with another type, creating the
    // holder fails.
    target.iroStatusTv = Utils.findRequiredViewAsType(source, R.id.iro_status_tv, "field 'iroStatusTv'", TextView.class);
    target.iroTimeTv = Utils.findRequiredViewAsType(source, R.id.iro_time_tv, "field 'iroTimeTv'", TextView.class);
    target.iroReasonTv = Utils.findRequiredViewAsType(source, R.id.iro_reason_tv, "field 'iroReasonTv'", TextView.class);
    target.iroMoneyTv = Utils.findRequiredViewAsType(source, R.id.iro_money_tv, "field 'iroMoneyTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
    target.ighCv = Utils.findRequiredViewAsType(source, R.id.igh_cv, "field 'ighCv'", CardView.class);
  }

  @Override
  public void unbind() {
    BillDetailsAdapter.BillDetailsHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.iroStatusTv = null;
    target.iroTimeTv = null;
    target.iroReasonTv = null;
    target.iroMoneyTv = null;
    target.itemCl = null;
    target.ighCv = null;
  }
}
