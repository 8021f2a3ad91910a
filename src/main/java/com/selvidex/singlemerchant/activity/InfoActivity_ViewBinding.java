/*
 * Connects InfoActivity's profile layout to the activity's fields. Each view is looked up by id
 * under source, checked against the field's type and stored. The four views img_tou, tv_addr,
 * back_iv and info_save_tv get debounced click listeners that call the activity's onViewClicked.
 * Those four are also kept here so unbind can remove their listeners after nulling the activity's
 * fields. unbind may run once; a second call throws.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.JYImageViewPlus;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind nulls it to mark the bindings as cleared.
   */
  private InfoActivity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can still detach its listener.
   */
  private View view7f0800ad;

  private View view7f080200;

  private View view7f0800ab;

  private View view7f0801b4;

  public InfoActivity_ViewBinding(InfoActivity target) {
    // Searches the whole window content through the decor view. setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when img_tou is
    // not under source.
    view = Utils.findRequiredView(source, R.id.img_tou, "field 'imgTou' and method 'onViewClicked'");
    // imgTou must be a JYImageViewPlus; castView throws otherwise.
    target.imgTou = Utils.castView(view, R.id.img_tou, "field 'imgTou'", JYImageViewPlus.class);
    view7f0800ad = view;
    // Debounced, so taps arriving before the shared flag resets on the next main-thread pass are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNickname and tvDyid are bound as EditText, the fields whose text save sends.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", EditText.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextView.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onViewClicked'");
    target.tvAddr = Utils.castView(view, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is a plain View, so it gets no type check.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.infoHeadimgLl = Utils.findRequiredViewAsType(source, R.id.info_headimg_ll, "field 'infoHeadimgLl'", RelativeLayout.class);
    target.infoPhonenikenameLl = Utils.findRequiredViewAsType(source, R.id.info_phonenikename_ll, "field 'infoPhonenikenameLl'", LinearLayout.class);
    target.infoAddressLl = Utils.findRequiredViewAsType(source, R.id.info_address_ll, "field 'infoAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.info_save_tv, "field 'infoSaveTv' and method 'onViewClicked'");
    target.infoSaveTv = Utils.castView(view, R.id.info_save_tv, "field 'infoSaveTv'", TextView.class);
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDyid = Utils.findRequiredViewAsType(source, R.id.tv_dyid, "field 'tvDyid'", EditText.class);
    target.rlDyid = Utils.findRequiredViewAsType(source, R.id.rl_dyid, "field 'rlDyid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // Throws on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.imgTou = null;
    target.tvNickname = null;
    target.rlNickname = null;
    target.etMobile = null;
    target.rlMobile = null;
    target.tvAddr = null;
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.infoHeadimgLl = null;
    target.infoPhonenikenameLl = null;
    target.infoAddressLl = null;
    target.infoSaveTv = null;
    target.tvDyid = null;
    target.rlDyid = null;

    // The listeners capture target, so clearing them removes each view's link back to the
    // activity.
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
  }
}
