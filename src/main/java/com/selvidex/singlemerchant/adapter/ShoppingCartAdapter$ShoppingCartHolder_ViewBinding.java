/*
 * Binds the thirteen views of a shopping-cart row to the fields of
 * ShoppingCartAdapter.ShoppingCartHolder and clears them again. The constructor finds every view
 * by id in the row's root and writes it into the holder. unbind sets the same thirteen fields back
 * to null.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ShoppingCartAdapter$ShoppingCartHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ShoppingCartHolder target;

  public ShoppingCartAdapter$ShoppingCartHolder_ViewBinding(ShoppingCartAdapter.ShoppingCartHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the layout or if the view has a different
    // class, and the quoted field name appears in the message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.cogIv = Utils.findRequiredViewAsType(source, R.id.cog_iv, "field 'cogIv'", ImageView.class);
    target.cogNameTv = Utils.findRequiredViewAsType(source, R.id.cog_name_tv, "field 'cogNameTv'", TextView.class);
    target.cogStyleTv = Utils.findRequiredViewAsType(source, R.id.cog_style_tv, "field 'cogStyleTv'", TextView.class);
    target.cogPriceTv = Utils.findRequiredViewAsType(source, R.id.cog_price_tv, "field 'cogPriceTv'", TextView.class);
    target.cogPnumTv = Utils.findRequiredViewAsType(source, R.id.cog_pnum_tv, "field 'cogPnumTv'", TextView.class);
    // cogView is fetched as a plain View with no class check, since the holder declares it only as
    // View.
    target.cogView = Utils.findRequiredView(source, R.id.cog_view, "field 'cogView'");
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.icaNumcheckLlt = Utils.findRequiredViewAsType(source, R.id.ica_numcheck_llt, "field 'icaNumcheckLlt'", LinearLayout.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ShoppingCartHolder target = this.target;
    // The held target doubles as a once-only flag: after the first unbind it is null, and a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds on to
    // the holder.
    this.target = null;

    target.checkBox = null;
    target.cogIv = null;
    target.cogNameTv = null;
    target.cogStyleTv = null;
    target.cogPriceTv = null;
    target.cogPnumTv = null;
    target.cogView = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.icaNumcheckLlt = null;
    target.txtDelete = null;
    target.itemLl = null;
  }
}
