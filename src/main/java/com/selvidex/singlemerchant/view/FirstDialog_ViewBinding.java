/*
 * Binds FirstDialog's four TextView fields from the inflated view and sends taps on the exit and
 * agree views to onViewClicked through debouncing click listeners. unbind reverses this by nulling
 * the fields and detaching both listeners. It throws if it is called a second time.
 */
package com.selvidex.singlemerchant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class FirstDialog_ViewBinding implements Unbinder {
  private FirstDialog target;

  private View dnOutTvView;

  private View dnSureTvView;

  public FirstDialog_ViewBinding(FirstDialog target, View source) {
    this.target = target;

    target.dnTitleTv = Utils.findRequiredViewAsType(source, R.id.dn_title_tv, "field 'dnTitleTv'", TextView.class);
    // findRequiredView throws if the id is absent, so the layout must contain every bound id.
    View view = Utils.findRequiredView(source, R.id.dn_out_tv, "field 'dnOutTv' and method 'onViewClicked'");
    target.dnOutTv = Utils.castView(view, R.id.dn_out_tv, "field 'dnOutTv'", TextView.class);
    dnOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dn_sure_tv, "field 'dnSureTv' and method 'onViewClicked'");
    target.dnSureTv = Utils.castView(view, R.id.dn_sure_tv, "field 'dnSureTv'", TextView.class);
    dnSureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstDialog target = this.target;
    // The target is cleared right after this check, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dnTitleTv = null;
    target.dnOutTv = null;
    target.dnSureTv = null;
    target.tvcontent = null;

    dnOutTvView.setOnClickListener(null);
    dnOutTvView = null;
    dnSureTvView.setOnClickListener(null);
    dnSureTvView = null;
  }
}
