/*
 * Binds the three annotated views of SelfSearchFragment by id into its fields, and clears them
 * again on unbind.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfSearchFragment_ViewBinding implements Unbinder {
  private SelfSearchFragment target;

  public SelfSearchFragment_ViewBinding(SelfSearchFragment target, View source) {
    this.target = target;

    // Throws if a view is missing from the layout or has another type.
    target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
  }

  /**
   * Can be used once; a second call throws. Nulling the fields lets pending callbacks see that the
   * view is gone.
   */
  @Override
  public void unbind() {
    SelfSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalRv = null;
    target.nodataTv = null;
    target.norSrl = null;
  }
}
