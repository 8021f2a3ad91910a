/*
 * Connects DYShareDialog's annotated fields to views found by id in the inflated layout and sends
 * clicks on share_btn and cl_share to the dialog's onViewClicked. The constructor binds one
 * inflated view, and unbind undoes it by clearing every field it set and both click listeners.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class DYShareDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private DYShareDialog target;

  private View shareBtnView;

  private View clShareView;

  @UiThread
  public DYShareDialog_ViewBinding(final DYShareDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.hotgoodsitemImg = Utils.findRequiredViewAsType(source, R.id.hotgoodsitem_img, "field 'hotgoodsitemImg'", ImageView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    target.hotgoodsitemtitleTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemtitle_tv, "field 'hotgoodsitemtitleTv'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.hotgoodsitemmoneyTv = Utils.findRequiredViewAsType(source, R.id.hotgoodsitemmoney_tv, "field 'hotgoodsitemmoneyTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
    target.shareCv = Utils.findRequiredViewAsType(source, R.id.share_cv, "field 'shareCv'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    // Debouncing listeners drop repeat clicks that arrive before the main thread posts back, so
    // one double tap does not save two files.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_share, "field 'clShare' and method 'onViewClicked'");
    target.clShare = Utils.castView(view, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    clShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DYShareDialog target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotgoodsitemImg = null;
    target.qrcodeIv = null;
    target.hotgoodsitemtitleTv = null;
    target.textView2 = null;
    target.hotgoodsitemmoneyTv = null;
    target.itemCl = null;
    target.shareCv = null;
    target.shareBtn = null;
    target.clShare = null;

    // The listeners capture target, so removing them stops the views from keeping the dialog
    // reachable.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    clShareView.setOnClickListener(null);
    clShareView = null;
  }
}
