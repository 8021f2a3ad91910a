/*
 * Binds the single image of an ImageF4Adapter.Img4Holder when the holder calls ButterKnife.bind,
 * and nulls it on unbind; a second unbind throws because target is already cleared.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ImageF4Adapter$Img4Holder_ViewBinding implements Unbinder {
  private ImageF4Adapter.Img4Holder target;

  public ImageF4Adapter$Img4Holder_ViewBinding(ImageF4Adapter.Img4Holder target, View source) {
    this.target = target;

    // Throws if the layout lacks an ImageView with this id.
    target.f4Iv = Utils.findRequiredViewAsType(source, R.id.f4_iv, "field 'f4Iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageF4Adapter.Img4Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f4Iv = null;
  }
}
