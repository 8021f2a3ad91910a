/*
 * Connects a BillDetailsAdapter1 row holder to its inflated layout: the constructor finds each
 * required view id in the source view, casts it to the declared type, and stores it in the
 * holder's matching field. unbind() reverses this by nulling every field and dropping the stored
 * target. The two calls must run in that order, once each, because a second unbind finds no target
 * and throws.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class BillDetailsAdapter1$BillDetailsHolder1_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private BillDetailsAdapter1.BillDetailsHolder1 target;

  public BillDetailsAdapter1$BillDetailsHolder1_ViewBinding(
      BillDetailsAdapter1.BillDetailsHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so the
    // layout must contain all six ids.
    target.iroStatusTv = Utils.findRequiredViewAsType(source, R.id.iro_status_tv, "field 'iroStatusTv'", TextView.class);
    target.iroTimeTv = Utils.findRequiredViewAsType(source, R.id.iro_time_tv, "field 'iroTimeTv'", TextView.class);
    target.iroReasonTv = Utils.findRequiredViewAsType(source, R.id.iro_reason_tv, "field 'iroReasonTv'", TextView.class);
    target.iroMoneyTv = Utils.findRequiredViewAsType(source, R.id.iro_money_tv, "field 'iroMoneyTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
    target.ighCv = Utils.findRequiredViewAsType(source, R.id.igh_cv, "field 'ighCv'", CardView.class);
  }

  @Override
  public void unbind() {
    BillDetailsAdapter1.BillDetailsHolder1 target = this.target;
    // Guards against a second unbind, since the target reference is already gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iroStatusTv = null;
    target.iroTimeTv = null;
    target.iroReasonTv = null;
    target.iroMoneyTv = null;
    target.itemCl = null;
    target.ighCv = null;
  }
}
