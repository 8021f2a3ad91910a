/*
 * Performs the same six-field binding for the plain ConfirmOrderAdapter.ViewHolder, which uses the
 * same view ids as ConfirmOrderHolder. The constructor resolves and casts each required view from
 * the source and assigns it, and unbind() nulls each field and drops the target. A second unbind
 * throws.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  private ConfirmOrderAdapter.ViewHolder target;

  public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are identical to ConfirmOrderHolder's, so the source view must contain the
    // same six ids.
    target.cogIv = Utils.findRequiredViewAsType(source, R.id.cog_iv, "field 'cogIv'", ImageView.class);
    target.cogNameTv = Utils.findRequiredViewAsType(source, R.id.cog_name_tv, "field 'cogNameTv'", TextView.class);
    target.cogStyleTv = Utils.findRequiredViewAsType(source, R.id.cog_style_tv, "field 'cogStyleTv'", TextView.class);
    target.cogPrice1Tv = Utils.findRequiredViewAsType(source, R.id.cog_price1_tv, "field 'cogPrice1Tv'", TextView.class);
    target.cogPriceTv = Utils.findRequiredViewAsType(source, R.id.cog_price_tv, "field 'cogPriceTv'", TextView.class);
    target.cogNumTv = Utils.findRequiredViewAsType(source, R.id.cog_num_tv, "field 'cogNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the first one already cleared the target.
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
