/*
 * Attaches and detaches the views of the row holder nested in FragmentMyInfluenceAdapter, which
 * has the same eight fields and ids as the financial row. The constructor finds each id under the
 * row's root view, casts every one except the divider to its declared widget class, and assigns it
 * to the holder. unbind drops the holder reference and then clears every field.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class FragmentMyInfluenceAdapter$FragmentFinancialHolder_ViewBinding implements Unbinder {
  private FragmentMyInfluenceAdapter.FragmentFinancialHolder target;

  @UiThread
  public FragmentMyInfluenceAdapter$FragmentFinancialHolder_ViewBinding(FragmentMyInfluenceAdapter.FragmentFinancialHolder target,
      View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemOrderamount = Utils.findRequiredViewAsType(source, R.id.item_orderamount, "field 'itemOrderamount'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    // The divider needs no cast because its field is declared as a plain View.
    target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemSeewhyTv = Utils.findRequiredViewAsType(source, R.id.item_seewhy_tv, "field 'itemSeewhyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMyInfluenceAdapter.FragmentFinancialHolder target = this.target;
    // Calling unbind a second time finds target already null and throws, so each binding is
    // released exactly once.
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
