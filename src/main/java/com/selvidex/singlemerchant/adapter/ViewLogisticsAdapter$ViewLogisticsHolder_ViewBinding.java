/*
 * Binds the five views of a logistics row to ViewLogisticsHolder's fields: the icon, two line
 * views and two texts. unbind clears them and throws if called a second time.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ViewLogisticsAdapter$ViewLogisticsHolder_ViewBinding implements Unbinder {
  private ViewLogisticsAdapter.ViewLogisticsHolder target;

  public ViewLogisticsAdapter$ViewLogisticsHolder_ViewBinding(ViewLogisticsAdapter.ViewLogisticsHolder target,
      View source) {
    this.target = target;

    target.dIv = Utils.findRequiredViewAsType(source, R.id.d_iv, "field 'dIv'", ImageView.class);
    // The two line views are taken as plain View with no class check, matching how the holder
    // declares them.
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.lineV1 = Utils.findRequiredView(source, R.id.line_v1, "field 'lineV1'");
    target.wlxxTv = Utils.findRequiredViewAsType(source, R.id.wlxx_tv, "field 'wlxxTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewLogisticsAdapter.ViewLogisticsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dIv = null;
    target.lineV = null;
    target.lineV1 = null;
    target.wlxxTv = null;
    target.timeTv = null;
  }
}
