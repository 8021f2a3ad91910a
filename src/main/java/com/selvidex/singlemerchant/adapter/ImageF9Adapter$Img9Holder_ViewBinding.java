/*
 * Binds the single image of an ImageF9Adapter.Img9Holder when the holder calls ButterKnife.bind,
 * and nulls it on unbind; a second unbind throws because target is already cleared.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ImageF9Adapter$Img9Holder_ViewBinding implements Unbinder {
  private ImageF9Adapter.Img9Holder target;

  public ImageF9Adapter$Img9Holder_ViewBinding(ImageF9Adapter.Img9Holder target, View source) {
    this.target = target;

    // Throws if the layout lacks an ImageView with this id.
    target.f9Iv = Utils.findRequiredViewAsType(source, R.id.f9_iv, "field 'f9Iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageF9Adapter.Img9Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f9Iv = null;
  }
}
