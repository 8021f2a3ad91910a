/*
 * Binds a ConfirmOrderAdapter.ConfirmOrderHolder to its row layout: the constructor resolves six
 * required ids in the source view, casts each one and stores it in the matching holder field, and
 * unbind() nulls those fields and releases the target. The order is construct, then at most one
 * unbind, since a repeated unbind throws once the target is gone.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ConfirmOrderAdapter$ConfirmOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated; unbind sets this to null to record that clearing happened.
   */
  private ConfirmOrderAdapter.ConfirmOrderHolder target;

  public ConfirmOrderAdapter$ConfirmOrderHolder_ViewBinding(
      ConfirmOrderAdapter.ConfirmOrderHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or its view has another type, so
    // item_confirm_order must contain all six.
    target.cogIv = Utils.findRequiredViewAsType(source, R.id.cog_iv, "field 'cogIv'", ImageView.class);
    target.cogNameTv = Utils.findRequiredViewAsType(source, R.id.cog_name_tv, "field 'cogNameTv'", TextView.class);
    target.cogStyleTv = Utils.findRequiredViewAsType(source, R.id.cog_style_tv, "field 'cogStyleTv'", TextView.class);
    target.cogPrice1Tv = Utils.findRequiredViewAsType(source, R.id.cog_price1_tv, "field 'cogPrice1Tv'", TextView.class);
    target.cogPriceTv = Utils.findRequiredViewAsType(source, R.id.cog_price_tv, "field 'cogPriceTv'", TextView.class);
    target.cogNumTv = Utils.findRequiredViewAsType(source, R.id.cog_num_tv, "field 'cogNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderAdapter.ConfirmOrderHolder target = this.target;
    // Prevents double release by throwing when the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cogIv = null;
    target.cogNameTv = null;
    target.cogStyleTv = null;
    target.cogPrice1Tv = null;
    target.cogPriceTv = null;
    target.cogNumTv = null;
  }
}
