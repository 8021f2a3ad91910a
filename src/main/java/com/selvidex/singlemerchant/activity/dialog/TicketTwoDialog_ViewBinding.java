/*
 * Connects a TicketTwoDialog to its inflated view. The constructor looks up four required views by
 * id and stores them in the dialog's fields. It also gives view0 and close_iv debounced click
 * listeners that both forward to the same target.onViewClicked. unbind undoes all of this: it
 * clears the fields, removes the two listeners and drops the kept views, so it can run once, after
 * the constructor.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.google.android.material.tabs.TabLayout;

public class TicketTwoDialog_ViewBinding implements Unbinder {
  private TicketTwoDialog target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view0View;

  private View closeIvView;

  public TicketTwoDialog_ViewBinding(TicketTwoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view0, "field 'view0' and method 'onViewClicked'");
    target.view0 = view;
    view0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    // The raw view is looked up first so that the uncast View can be kept for the listener;
    // castView then checks that it is an ImageView.
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ttTab = Utils.findRequiredViewAsType(source, R.id.tt_tab, "field 'ttTab'", TabLayout.class);
    target.ttVp = Utils.findRequiredViewAsType(source, R.id.tt_vp, "field 'ttVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TicketTwoDialog target = this.target;
    // target is set to null below, so a second unbind call fails here instead of working on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view0 = null;
    target.closeIv = null;
    target.ttTab = null;
    target.ttVp = null;

    view0View.setOnClickListener(null);
    view0View = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
