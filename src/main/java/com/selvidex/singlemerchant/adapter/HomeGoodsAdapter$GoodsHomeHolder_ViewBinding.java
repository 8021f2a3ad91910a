/*
 * Links the goods card holder of HomeGoodsAdapter to the views of its inflated card and releases
 * them again. The constructor finds seven views under the card's root and casts each to its
 * declared class: two images, a LinearLayout for the recommend badge, three text views and the
 * ConstraintLayout item_cl. unbind drops the holder reference and then nulls the same seven
 * fields.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class HomeGoodsAdapter$GoodsHomeHolder_ViewBinding implements Unbinder {
  private HomeGoodsAdapter.GoodsHomeHolder target;

  @UiThread
  public HomeGoodsAdapter$GoodsHomeHolder_ViewBinding(HomeGoodsAdapter.GoodsHomeHolder target,
      View source) {
    this.target = target;

    target.hotgoodsitemImg = Utils.findRequiredViewAsType(source, R.id.hotgoodsitem_img, "field 'hotgoodsitemImg'", ImageView.class);
    target.hotgoodsitemrecommendLl = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemrecommend_ll, "field 'hotgoodsitemrecommendLl'", LinearLayout.class);
    target.hotgoodsitemtitleTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemtitle_tv, "field 'hotgoodsitemtitleTv'", TextView.class);
    target.hotgoodsitemspecificationsTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemspecifications_tv, "field 'hotgoodsitemspecificationsTv'", TextView.class);
    target.hotgoodsitemmoneyTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemmoney_tv, "field 'hotgoodsitemmoneyTv'", TextView.class);
    target.hotgoodsitemjoinImg = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemjoin_img, "field 'hotgoodsitemjoinImg'", ImageView.class);
    // HomeGoodsAdapter attaches its card click to this layout, so the id must be present in the
    // card layout or binding fails here.
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeGoodsAdapter.GoodsHomeHolder target = this.target;
    // Guards against a second unbind, which would otherwise work on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotgoodsitemImg = null;
    target.hotgoodsitemrecommendLl = null;
    target.hotgoodsitemtitleTv = null;
    target.hotgoodsitemspecificationsTv = null;
    target.hotgoodsitemmoneyTv = null;
    target.hotgoodsitemjoinImg = null;
    target.itemCl = null;
  }
}
