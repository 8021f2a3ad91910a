/*
 * Wires the seven views of one hot-goods card into a HotGoodsAdapter.HotGoodsHolder and releases
 * them again. The holder's ButterKnife.bind call constructs this binder, and its constructor
 * resolves every field from the card's view. unbind nulls the same fields, and clearing target
 * first makes a repeated unbind detectable.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class HotGoodsAdapter$HotGoodsHolder_ViewBinding implements Unbinder {
  private HotGoodsAdapter.HotGoodsHolder target;

  public HotGoodsAdapter$HotGoodsHolder_ViewBinding(HotGoodsAdapter.HotGoodsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. It
    // quotes the field name given here, so the error points to the holder field.
    target.hotgoodsitemImg = Utils.findRequiredViewAsType(source, R.id.hotgoodsitem_img, "field 'hotgoodsitemImg'", ImageView.class);
    target.hotgoodsitemtitleTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemtitle_tv, "field 'hotgoodsitemtitleTv'", TextView.class);
    target.hotgoodsitemspecificationsTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemspecifications_tv, "field 'hotgoodsitemspecificationsTv'", TextView.class);
    target.hotgoodsitemmoneyTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemmoney_tv, "field 'hotgoodsitemmoneyTv'", TextView.class);
    target.hotgoodsitemjoinImg = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemjoin_img, "field 'hotgoodsitemjoinImg'", ImageView.class);
    target.hotgoodsitemrecommendLl = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemrecommend_ll, "field 'hotgoodsitemrecommendLl'", LinearLayout.class);
    target.itemCv = Utils.findRequiredViewAsType(source, R.id.item_cv, "field 'itemCv'", CardView.class);
  }

  @Override
  public void unbind() {
    HotGoodsAdapter.HotGoodsHolder target = this.target;
    // Calling unbind after the bindings were cleared throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotgoodsitemImg = null;
    target.hotgoodsitemtitleTv = null;
    target.hotgoodsitemspecificationsTv = null;
    target.hotgoodsitemmoneyTv = null;
    target.hotgoodsitemjoinImg = null;
    target.hotgoodsitemrecommendLl = null;
    target.itemCv = null;
  }
}
