/*
 * Wires two views of the fragment's layout into its fields on construction and clears them on
 * unbind.
 */
package com.selvidex.singlemerchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;

/**
 * Binds FragmentFinancialRecords's refresh layout and list in fragment_financial_records.
 */
public class FragmentFinancialRecords_ViewBinding implements Unbinder {
  private FragmentFinancialRecords target;

  public FragmentFinancialRecords_ViewBinding(FragmentFinancialRecords target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.findSrl = Utils.findRequiredViewAsType(source, R.id.find_srl, "field 'findSrl'", SmartRefreshToLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentFinancialRecords target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findSrl = null;
    target.recyclerview = null;
  }
}
