/*
 * Connects ShopCardActivity's layout views to its fields, looking each id up under a source view
 * and failing if any is missing, and sends clicks on the back icon, the save text and the share
 * text to onViewClicked through debouncing listeners. Those three views are also kept here so
 * unbind can remove their listeners. unbind nulls all eleven view fields that the activity's
 * methods use and throws IllegalStateException on a second call.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopCardActivity_ViewBinding implements Unbinder {
  private ShopCardActivity target;

  private View view7f0a0087;

  private View view7f0a0081;

  private View view7f0a0082;

  /**
   * Binding from the decor view requires setContentView to have run first.
   */
  public ShopCardActivity_ViewBinding(ShopCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCardActivity_ViewBinding(final ShopCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    // Bound as a plain View, so no cast check is made.
    target.ascView = Utils.findRequiredView(source, R.id.asc_view, "field 'ascView'");
    target.ascCiv = Utils.findRequiredViewAsType(source, R.id.asc_civ, "field 'ascCiv'", CircleImageView.class);
    target.ascNameTv = Utils.findRequiredViewAsType(source, R.id.asc_name_tv, "field 'ascNameTv'", TextView.class);
    target.ascQrIv = Utils.findRequiredViewAsType(source, R.id.asc_qr_iv, "field 'ascQrIv'", ImageView.class);
    // Same find-then-cast steps as the back icon; castView throws if the view found is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.asc_save_tv, "field 'ascSaveTv' and method 'onViewClicked'");
    target.ascSaveTv = Utils.castView(view, R.id.asc_save_tv, "field 'ascSaveTv'", TextView.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.asc_share_tv, "field 'ascShareTv' and method 'onViewClicked'");
    target.ascShareTv = Utils.castView(view, R.id.asc_share_tv, "field 'ascShareTv'", TextView.class);
    view7f0a0082 = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCl = Utils.findRequiredViewAsType(source, R.id.ll_cl, "field 'llCl'", CardView.class);
  }

  @Override
  public void unbind() {
    ShopCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the check above instead of running twice.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.ascView = null;
    target.ascCiv = null;
    target.ascNameTv = null;
    target.ascQrIv = null;
    target.ascSaveTv = null;
    target.ascShareTv = null;
    target.llCl = null;

    // From here on the activity's view fields are null, so anything still using them, such as a
    // late network reply, must finish before unbind.
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
  }
}
