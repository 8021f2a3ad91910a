/*
 * Binds the single image view of GoodsImgAdapter's holder from the row's root view and clears it
 * on unbind. A second unbind throws because the holder reference is already null.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class GoodsImgAdapter$GoodsImgHolder_ViewBinding implements Unbinder {
  private GoodsImgAdapter.GoodsImgHolder target;

  @UiThread
  public GoodsImgAdapter$GoodsImgHolder_ViewBinding(GoodsImgAdapter.GoodsImgHolder target,
      View source) {
    this.target = target;

    // This lookup fails with an error naming 'imgGoods' if the row has no view with this id or
    // that view is not an ImageView.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsImgAdapter.GoodsImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
  }
}
