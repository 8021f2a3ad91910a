/*
 * Wires the views of one goods row into a HomeSelfGoodsAdapter.GoodsSelfHolder and later releases
 * them. ButterKnife.bind in the holder's constructor creates this binder. Its constructor looks up
 * every annotated field once, and unbind clears them. The target field also records whether the
 * binding is still live.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class HomeSelfGoodsAdapter$GoodsSelfHolder_ViewBinding implements Unbinder {
  private HomeSelfGoodsAdapter.GoodsSelfHolder target;

  public HomeSelfGoodsAdapter$GoodsSelfHolder_ViewBinding(HomeSelfGoodsAdapter.GoodsSelfHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has another
    // type; the quoted text names the field in that error.
    target.ighIv = Utils.findRequiredViewAsType(source, R.id.igh_iv, "field 'ighIv'", ImageView.class);
    target.ighHotIv = Utils.findRequiredViewAsType(source, R.id.igh_hot_iv, "field 'ighHotIv'", ImageView.class);
    target.ighNameTv = Utils.findRequiredViewAsType(source, R.id.igh_name_tv, "field 'ighNameTv'", TextView.class);
    target.ighPriceTv = Utils.findRequiredViewAsType(source, R.id.igh_price_tv, "field 'ighPriceTv'", TextView.class);
    target.ighSalesaddTv = Utils.findRequiredViewAsType(source, R.id.igh_salesadd_tv, "field 'ighSalesaddTv'", TextView.class);
    target.ighSalesnumTv = Utils.findRequiredViewAsType(source, R.id.igh_salesnum_tv, "field 'ighSalesnumTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeSelfGoodsAdapter.GoodsSelfHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ighIv = null;
    target.ighHotIv = null;
    target.ighNameTv = null;
    target.ighPriceTv = null;
    target.ighSalesaddTv = null;
    target.ighSalesnumTv = null;
    target.itemCl = null;
  }
}
