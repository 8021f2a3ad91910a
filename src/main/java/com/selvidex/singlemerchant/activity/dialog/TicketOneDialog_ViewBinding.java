/*
 * Binds TicketOneDialog's text, divider and list views under the given root and connects ok_btn
 * and close_iv to the dialog's onViewClicked through debouncing listeners. unbind nulls those
 * fields, removes both listeners and may be called only once.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds TicketOneDialog's views and sends the OK and close taps to onViewClicked.
 */
public class TicketOneDialog_ViewBinding implements Unbinder {
  private TicketOneDialog target;

  private View okBtnView;
  private View closeIvView;

  /**
   * With no one-argument form, the caller supplies the inflated dialog layout as source; a missing
   * or wrongly typed view makes Utils throw IllegalStateException.
   */
  public TicketOneDialog_ViewBinding(final TicketOneDialog target, View source) {
    this.target = target;

    View view;
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tdRv = Utils.findRequiredViewAsType(source, R.id.td_rv, "field 'tdRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method with the tapped view, which is what lets onViewClicked
        // tell ok_btn from close_iv.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketOneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above instead of reaching okBtnView,
    // which is already null.
    this.target = null;

    target.tv0 = null;
    target.view0 = null;
    target.tdRv = null;
    target.okBtn = null;
    target.closeIv = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
