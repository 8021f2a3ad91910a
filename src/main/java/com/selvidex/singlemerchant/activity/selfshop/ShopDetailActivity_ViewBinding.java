/*
 * Connects ShopDetailActivity's @BindView fields and click handler to a view tree. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each id, checks its type and assigns it to the matching field. The six
 * clickable views get listeners that forward to onViewClicked and are kept in fields so unbind can
 * detach them. unbind clears the activity's view fields and those listeners, and it may run once
 * only.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopDetailActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners; the other bound
   * views are not held here.
   */
  private View view7f0a0087;

  private View view7f0a01bb;

  private View view7f0a01af;

  private View view7f0a01ba;

  private View view7f0a01b9;

  private View view7f0a01b4;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the tree, and the description string names the
    // field and method in that exception.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView checks the view is an ImageView and throws, naming the field, when it is of another
    // type.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0a0087 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous one has
    // been re-enabled, then calls doClick, which passes the view to the activity's id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.hfImgIv = Utils.findRequiredViewAsType(source, R.id.hf_img_iv, "field 'hfImgIv'", CircleImageView.class);
    target.hfNameTv = Utils.findRequiredViewAsType(source, R.id.hf_name_tv, "field 'hfNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hf_qr_tv, "field 'hfQrTv' and method 'onViewClicked'");
    target.hfQrTv = Utils.castView(view, R.id.hf_qr_tv, "field 'hfQrTv'", ImageView.class);
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hf_card_tv, "field 'hfCardTv' and method 'onViewClicked'");
    target.hfCardTv = Utils.castView(view, R.id.hf_card_tv, "field 'hfCardTv'", ImageView.class);
    view7f0a01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topCl = Utils.findRequiredViewAsType(source, R.id.top_cl, "field 'topCl'", ConstraintLayout.class);
    target.hfTv0 = Utils.findRequiredViewAsType(source, R.id.hf_tv0, "field 'hfTv0'", TextView.class);
    target.hfTv1 = Utils.findRequiredViewAsType(source, R.id.hf_tv1, "field 'hfTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hf_pushsure_tv, "field 'hfPushsureTv' and method 'onViewClicked'");
    target.hfPushsureTv = Utils.castView(view, R.id.hf_pushsure_tv, "field 'hfPushsureTv'", TextView.class);
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hf_pushno_tv, "field 'hfPushnoTv' and method 'onViewClicked'");
    target.hfPushnoTv = Utils.castView(view, R.id.hf_pushno_tv, "field 'hfPushnoTv'", TextView.class);
    view7f0a01b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The prompt container is bound but gets no listener; only its two buttons are clickable.
    target.hfPushCl = Utils.findRequiredViewAsType(source, R.id.hf_push_cl, "field 'hfPushCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.hf_isshop_tv, "field 'hfIsshopTv' and method 'onViewClicked'");
    target.hfIsshopTv = Utils.castView(view, R.id.hf_isshop_tv, "field 'hfIsshopTv'", TextView.class);
    view7f0a01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hfTab = Utils.findRequiredViewAsType(source, R.id.hf_tab, "field 'hfTab'", TabLayout.class);
    target.hfVp = Utils.findRequiredViewAsType(source, R.id.hf_vp, "field 'hfVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to views after unbind.
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.hfImgIv = null;
    target.hfNameTv = null;
    target.hfQrTv = null;
    target.hfCardTv = null;
    target.topCl = null;
    target.hfTv0 = null;
    target.hfTv1 = null;
    target.hfPushsureTv = null;
    target.hfPushnoTv = null;
    target.hfPushCl = null;
    target.hfIsshopTv = null;
    target.hfTab = null;
    target.hfVp = null;

    // Each stored view drops its listener, which removes the listener's reference to the activity,
    // and is then released.
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a01af.setOnClickListener(null);
    view7f0a01af = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a01b9.setOnClickListener(null);
    view7f0a01b9 = null;
    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
  }
}
