/*
 * Binds the five views of a shop row (picture, title, scope tag, counts line and the clickable
 * container) to the holder, and clears them on unbind.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BetterShopAdapter$BShopHolder_ViewBinding implements Unbinder {
  private BetterShopAdapter.BShopHolder target;

  public BetterShopAdapter$BShopHolder_ViewBinding(BetterShopAdapter.BShopHolder target,
      View source) {
    this.target = target;

    // The picture must be a CircleImageView in the layout; a missing id or a different view type
    // makes the lookup fail when the holder is built.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", CircleImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.txtMes = Utils.findRequiredViewAsType(source, R.id.txtMes, "field 'txtMes'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BetterShopAdapter.BShopHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.txtContent = null;
    target.signTv = null;
    target.txtMes = null;
    target.llParent = null;
  }
}
