/*
 * Connects the row holder of FragmentFinancialAdapter to the views in its inflated row, and later
 * releases them. The constructor looks up each id inside the row's root view and writes the found
 * view into the matching holder field. unbind then nulls the same eight fields. The constructor
 * must run first, and unbind may run only once: a second call finds target already null and
 * throws.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class FragmentFinancialAdapter$FragmentFinancialHolder_ViewBinding implements Unbinder {
  private FragmentFinancialAdapter.FragmentFinancialHolder target;

  @UiThread
  public FragmentFinancialAdapter$FragmentFinancialHolder_ViewBinding(FragmentFinancialAdapter.FragmentFinancialHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that names the field from the quoted text if the row has no
    // view with this id or the view is not of the requested class.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemOrderamount = Utils.findRequiredViewAsType(source, R.id.item_orderamount, "field 'itemOrderamount'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemSeewhyTv = Utils.findRequiredViewAsType(source, R.id.item_seewhy_tv, "field 'itemSeewhyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFinancialAdapter.FragmentFinancialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.itemTitle = null;
    target.itemMoney = null;
    target.itemOrderamount = null;
    target.itemTime = null;
    target.itemLine = null;
    target.itemStatus = null;
    target.itemSeewhyTv = null;
  }
}
