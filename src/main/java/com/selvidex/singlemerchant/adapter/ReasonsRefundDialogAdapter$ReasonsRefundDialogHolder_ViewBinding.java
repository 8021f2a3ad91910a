/*
 * Binds the single CheckBox field of a row holder to the rb_cb view of the inflated layout and
 * clears it on unbind. unbind may run once per binding; a second call throws.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ReasonsRefundDialogAdapter$ReasonsRefundDialogHolder_ViewBinding implements Unbinder {
  private ReasonsRefundDialogAdapter.ReasonsRefundDialogHolder target;

  @UiThread
  public ReasonsRefundDialogAdapter$ReasonsRefundDialogHolder_ViewBinding(
      ReasonsRefundDialogAdapter.ReasonsRefundDialogHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if rb_cb is missing or is not a CheckBox.
    target.rbCb = Utils.findRequiredViewAsType(source, R.id.rb_cb, "field 'rbCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonsRefundDialogAdapter.ReasonsRefundDialogHolder target = this.target;
    // A repeat unbind fails here rather than nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCb = null;
  }
}
