/*
 * Connects EditpriceDialog's cancel button, price field and confirm button to its inflated view
 * and routes both taps to onViewClicked. Only the two-argument constructor exists, so the caller
 * must pass the dialog's own root view. unbind clears the three fields and both listeners once; a
 * second call throws.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds EditpriceDialog's views and sends the cancel and confirm taps to onViewClicked.
 */
public class EditpriceDialog_ViewBinding implements Unbinder {
  private EditpriceDialog target;

  /**
   * Both views are kept so unbind can detach their listeners, which capture the dialog.
   */
  private View tvCancelView;
  private View tvSureView;

  public EditpriceDialog_ViewBinding(final EditpriceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced, so a double tap on cancel reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price field is only bound here; reading and checking its text is left to the dialog.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Confirm shares the handler with cancel, so onViewClicked must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditpriceDialog target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.etPrice = null;
    target.tvSure = null;

    // Removing the listeners drops their captured reference to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
