/*
 * Fills the six view fields of an order-detail goods row holder from the row's root view by
 * resource id, and clears them again on unbind. A missing or mistyped view throws
 * IllegalStateException during construction. unbind throws the same exception if it is called a
 * second time, because target is null by then.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodsAdapter.OrderDetailGoodsHolder target;

  public OrderDetailGoodsAdapter$OrderDetailGoodsHolder_ViewBinding(
      OrderDetailGoodsAdapter.OrderDetailGoodsHolder target, View source) {
    this.target = target;

    target.cogIv = Utils.findRequiredViewAsType(source, R.id.cog_iv, "field 'cogIv'", ImageView.class);
    target.cogNameTv = Utils.findRequiredViewAsType(source, R.id.cog_name_tv, "field 'cogNameTv'", TextView.class);
    target.cogStyleTv = Utils.findRequiredViewAsType(source, R.id.cog_style_tv, "field 'cogStyleTv'", TextView.class);
    target.cogPrice1Tv = Utils.findRequiredViewAsType(source, R.id.cog_price1_tv, "field 'cogPrice1Tv'", TextView.class);
    target.cogPriceTv = Utils.findRequiredViewAsType(source, R.id.cog_price_tv, "field 'cogPriceTv'", TextView.class);
    target.cogNumTv = Utils.findRequiredViewAsType(source, R.id.cog_num_tv, "field 'cogNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailGoodsAdapter.OrderDetailGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first, then each field is nulled so the holder no longer keeps the row's
    // views reachable.
    this.target = null;

    target.cogIv = null;
    target.cogNameTv = null;
    target.cogStyleTv = null;
    target.cogPrice1Tv = null;
    target.cogPriceTv = null;
    target.cogNumTv = null;
  }
}
