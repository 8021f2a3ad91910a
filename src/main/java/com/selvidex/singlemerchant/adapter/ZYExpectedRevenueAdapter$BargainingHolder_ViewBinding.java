/*
 * Connects each view field of the expected-revenue row holder to the matching child view of an
 * inflated row, and later releases those references. The constructor looks up fifteen ids in the
 * source view and casts each one to the field's declared type. unbind sets the same fifteen fields
 * to null and drops the holder reference. Because of that, unbind works only once per binding, and
 * the holder's views must not be touched after it.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ZYExpectedRevenueAdapter$BargainingHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in, which stays set until unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private ZYExpectedRevenueAdapter.BargainingHolder target;

  public ZYExpectedRevenueAdapter$BargainingHolder_ViewBinding(ZYExpectedRevenueAdapter.BargainingHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the row
    // or the view found is of another class. The row layout therefore has to contain all fifteen
    // ids with these view types.
    target.ighTypeTv = Utils.findRequiredViewAsType(source, R.id.igh_type_tv, "field 'ighTypeTv'", TextView.class);
    target.ighIv = Utils.findRequiredViewAsType(source, R.id.igh_iv, "field 'ighIv'", ImageView.class);
    target.ighCv = Utils.findRequiredViewAsType(source, R.id.igh_cv, "field 'ighCv'", CardView.class);
    target.ighNameTv = Utils.findRequiredViewAsType(source, R.id.igh_name_tv, "field 'ighNameTv'", TextView.class);
    target.ighStateTv = Utils.findRequiredViewAsType(source, R.id.igh_state_tv, "field 'ighStateTv'", TextView.class);
    target.ighInitiatedNumberTv = Utils.findRequiredViewAsType(source, R.id.igh_initiated_number_tv, "field 'ighInitiatedNumberTv'", TextView.class);
    target.ighPriceTv = Utils.findRequiredViewAsType(source, R.id.igh_price_tv, "field 'ighPriceTv'", TextView.class);
    target.ighSpecialPriceTv = Utils.findRequiredViewAsType(source, R.id.igh_special_price_tv, "field 'ighSpecialPriceTv'", TextView.class);
    target.ighPriceCl = Utils.findRequiredViewAsType(source, R.id.igh_price_cl, "field 'ighPriceCl'", ConstraintLayout.class);
    target.ighToInitiateBtm = Utils.findRequiredViewAsType(source, R.id.igh_to_initiate_btm, "field 'ighToInitiateBtm'", Button.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
    target.bgHead2Iv = Utils.findRequiredViewAsType(source, R.id.bg_head2_iv, "field 'bgHead2Iv'", ImageView.class);
    target.bgHead1Iv = Utils.findRequiredViewAsType(source, R.id.bg_head1_iv, "field 'bgHead1Iv'", ImageView.class);
    target.bgHead0Iv = Utils.findRequiredViewAsType(source, R.id.bg_head0_iv, "field 'bgHead0Iv'", ImageView.class);
    target.ighEndTimeTv = Utils.findRequiredViewAsType(source, R.id.igh_end_time_tv, "field 'ighEndTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZYExpectedRevenueAdapter.BargainingHolder target = this.target;
    // A second unbind on the same binding stops here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder even
    // though the nulling below follows.
    this.target = null;

    target.ighTypeTv = null;
    target.ighIv = null;
    target.ighCv = null;
    target.ighNameTv = null;
    target.ighStateTv = null;
    target.ighInitiatedNumberTv = null;
    target.ighPriceTv = null;
    target.ighSpecialPriceTv = null;
    target.ighPriceCl = null;
    target.ighToInitiateBtm = null;
    target.itemCl = null;
    target.bgHead2Iv = null;
    target.bgHead1Iv = null;
    target.bgHead0Iv = null;
    target.ighEndTimeTv = null;
  }
}
