/*
 * Resolves the views of one revenue-order goods row into an
 * ItemRevenueOrderAdapter.RevenueOrderHolder and clears them again. ButterKnife.bind in the holder
 * creates this binder, and the constructor fills every annotated field, including the card
 * container. unbind sets the same seven fields to null once, guarded by the target field.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ItemRevenueOrderAdapter$RevenueOrderHolder_ViewBinding implements Unbinder {
  private ItemRevenueOrderAdapter.RevenueOrderHolder target;

  public ItemRevenueOrderAdapter$RevenueOrderHolder_ViewBinding(
      ItemRevenueOrderAdapter.RevenueOrderHolder target, View source) {
    this.target = target;

    // Any id missing from item_item_revenue_order, or bound to a different view class, makes this
    // lookup throw with the field name quoted.
    target.ighIv = Utils.findRequiredViewAsType(source, R.id.igh_iv, "field 'ighIv'", ImageView.class);
    target.ighCv = Utils.findRequiredViewAsType(source, R.id.igh_cv, "field 'ighCv'", CardView.class);
    target.iiroTitleTv = Utils.findRequiredViewAsType(source, R.id.iiro_title_tv, "field 'iiroTitleTv'", TextView.class);
    target.iiroPriceTv = Utils.findRequiredViewAsType(source, R.id.iiro_price_tv, "field 'iiroPriceTv'", TextView.class);
    target.iiroZpriceTv = Utils.findRequiredViewAsType(source, R.id.iiro_zprice_tv, "field 'iiroZpriceTv'", TextView.class);
    target.iiroCountTv = Utils.findRequiredViewAsType(source, R.id.iiro_count_tv, "field 'iiroCountTv'", TextView.class);
    target.iiroGuigeTv = Utils.findRequiredViewAsType(source, R.id.iiro_guige_tv, "field 'iiroGuigeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemRevenueOrderAdapter.RevenueOrderHolder target = this.target;
    // Reaching this point with a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ighIv = null;
    target.ighCv = null;
    target.iiroTitleTv = null;
    target.iiroPriceTv = null;
    target.iiroZpriceTv = null;
    target.iiroCountTv = null;
    target.iiroGuigeTv = null;
  }
}
