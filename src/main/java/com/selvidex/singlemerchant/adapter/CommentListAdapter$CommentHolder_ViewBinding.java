/*
 * Wires a CommentListAdapter row holder to its views: the constructor looks up eight required ids
 * in the source view, casts each to its declared type (one CircleImageView, three TextViews, three
 * ImageViews, one ConstraintLayout) and assigns the holder's fields. unbind() then nulls each of
 * those fields and forgets the target. Each binding supports exactly one unbind, because the
 * stored target is checked and a repeat call throws.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentListAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind, which is the signal that bindings were already released.
   */
  private CommentListAdapter.CommentHolder target;

  public CommentListAdapter$CommentHolder_ViewBinding(CommentListAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has an incompatible type, so
    // item_comment must provide all eight views.
    target.iclImgCiv = Utils.findRequiredViewAsType(source, R.id.icl_img_civ, "field 'iclImgCiv'", CircleImageView.class);
    target.iclNameTv = Utils.findRequiredViewAsType(source, R.id.icl_name_tv, "field 'iclNameTv'", TextView.class);
    target.iclTimeTv = Utils.findRequiredViewAsType(source, R.id.icl_time_tv, "field 'iclTimeTv'", TextView.class);
    target.iclContentTv = Utils.findRequiredViewAsType(source, R.id.icl_content_tv, "field 'iclContentTv'", TextView.class);
    target.iclIv0 = Utils.findRequiredViewAsType(source, R.id.icl_iv0, "field 'iclIv0'", ImageView.class);
    target.iclIv1 = Utils.findRequiredViewAsType(source, R.id.icl_iv1, "field 'iclIv1'", ImageView.class);
    target.iclIv2 = Utils.findRequiredViewAsType(source, R.id.icl_iv2, "field 'iclIv2'", ImageView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.CommentHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iclImgCiv = null;
    target.iclNameTv = null;
    target.iclTimeTv = null;
    target.iclContentTv = null;
    target.iclIv0 = null;
    target.iclIv1 = null;
    target.iclIv2 = null;
    target.itemCl = null;
  }
}
