/*
 * Wires the four view fields of the plain list row holder to the row's child views, and can clear
 * them once. The constructor looks each id up in the source view, and unbind nulls the same fields
 * after dropping the holder.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ZZOneAdapter$NorHolder_ViewBinding implements Unbinder {
  private ZZOneAdapter.NorHolder target;

  public ZZOneAdapter$NorHolder_ViewBinding(ZZOneAdapter.NorHolder target, View source) {
    this.target = target;

    target.noiTitleTv = Utils.findRequiredViewAsType(source, R.id.noi_title_tv, "field 'noiTitleTv'", TextView.class);
    target.noiTimeTv = Utils.findRequiredViewAsType(source, R.id.noi_time_tv, "field 'noiTimeTv'", TextView.class);
    target.noiContentTv = Utils.findRequiredViewAsType(source, R.id.noi_content_tv, "field 'noiContentTv'", TextView.class);
    // The click target is cast to LinearLayout, so the row layout's item_cl must be that type.
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZZOneAdapter.NorHolder target = this.target;
    // Repeated unbind calls stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noiTitleTv = null;
    target.noiTimeTv = null;
    target.noiContentTv = null;
    target.itemCl = null;
  }
}
