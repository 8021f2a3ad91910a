/*
 * Connects each view field of the bargaining row holder to its view in an inflated item layout,
 * and can later clear those fields again. The constructor looks up every id under source, checks
 * its type and stores it on the target holder. unbind drops the holder and nulls the same fourteen
 * fields. Construction comes first, and unbind may run only once per binding.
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

public class BargainingGoodsAdapter$BargainingHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private BargainingGoodsAdapter.BargainingHolder target;

  public BargainingGoodsAdapter$BargainingHolder_ViewBinding(
      BargainingGoodsAdapter.BargainingHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper: the id must exist under source with the
    // given class, and the quoted field name is used in the error if it does not. A layout missing
    // one of these ids therefore fails here, when the holder is created, rather than later during
    // a bind.
    target.ighTypeTv = Utils.findRequiredViewAsType(source, R.id.igh_type_tv, "field 'ighTypeTv'", TextView.class);
    target.ighIv = Utils.findRequiredViewAsType(source, R.id.igh_iv, "field 'ighIv'", ImageView.class);
    target.ighCv = Utils.findRequiredViewAsType(source, R.id.igh_cv, "field 'ighCv'", CardView.class);
    target.ighNameTv = Utils.findRequiredViewAsType(source, R.id.igh_name_tv, "field 'ighNameTv'", TextView.class);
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
    BargainingGoodsAdapter.BargainingHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views; any use of them
    // after this would throw a NullPointerException.
    target.ighTypeTv = null;
    target.ighIv = null;
    target.ighCv = null;
    target.ighNameTv = null;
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
