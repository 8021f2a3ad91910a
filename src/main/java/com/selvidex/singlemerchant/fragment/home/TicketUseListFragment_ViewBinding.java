/*
 * Binds the three list views of TicketUseListFragment to its fields, looking each id up in the
 * inflated view as its required type. unbind clears the stored target first, so a second call
 * throws an IllegalStateException, and then nulls each field so the fragment keeps no references
 * to its views.
 */
package com.selvidex.singlemerchant.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketUseListFragment_ViewBinding implements Unbinder {
  private TicketUseListFragment target;

  public TicketUseListFragment_ViewBinding(TicketUseListFragment target, View source) {
    this.target = target;

    target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TicketUseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalRv = null;
    target.nodataTv = null;
    target.norSrl = null;
  }
}
