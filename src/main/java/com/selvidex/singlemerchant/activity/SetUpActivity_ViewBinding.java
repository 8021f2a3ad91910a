/*
 * Connects SetUpActivity's fields to its layout and sends taps on six views to one onViewClicked.
 * The constructor resolves each id under the source view, casts it to the field's type and stores
 * it, and it fails on any missing id. The binding keeps every clickable view so unbind can strip
 * the listeners after clearing the target's fields. A second unbind throws.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds SetUpActivity's title bar and rows; every row's click goes to onViewClicked.
 */
public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  /**
   * Kept only so unbind can detach the listeners; each one captures the target.
   */
  private View backIvView;
  private View xgmmLlView;
  private View outloginTvView;
  private View gywmLlView;
  private View yjfkLlView;
  private View xyzcView;

  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Delegates with the decor view as root; the content view must be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a tap that comes before the previous click's re-enable has
    // run, which stops a double tap firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    // The local view is overwritten at each clickable lookup, so each one is copied to its own
    // field before the next.
    view = Utils.findRequiredView(source, R.id.xgmm_ll, "field 'xgmmLl' and method 'onViewClicked'");
    target.xgmmLl = Utils.castView(view, R.id.xgmm_ll, "field 'xgmmLl'", LinearLayout.class);
    xgmmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outlogin_tv, "field 'outloginTv' and method 'onViewClicked'");
    target.outloginTv = Utils.castView(view, R.id.outlogin_tv, "field 'outloginTv'", TextView.class);
    outloginTvView = view;
    // Shares onViewClicked with the other rows; the activity must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gywm_ll, "field 'gywmLl' and method 'onViewClicked'");
    target.gywmLl = Utils.castView(view, R.id.gywm_ll, "field 'gywmLl'", LinearLayout.class);
    gywmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfk_ll, "field 'yjfkLl' and method 'onViewClicked'");
    target.yjfkLl = Utils.castView(view, R.id.yjfk_ll, "field 'yjfkLl'", LinearLayout.class);
    yjfkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // xyzc has a listener but no field on the target, so unbind clears only its listener and
    // touches no target field for it.
    view = Utils.findRequiredView(source, R.id.xyzc, "method 'onViewClicked'");
    xyzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // Throws on a repeated call because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.xgmmLl = null;
    target.outloginTv = null;
    target.gywmLl = null;
    target.yjfkLl = null;
    target.titleTv = null;

    // Each of the six listeners is removed, releasing every reference that still leads back to the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    xgmmLlView.setOnClickListener(null);
    xgmmLlView = null;
    outloginTvView.setOnClickListener(null);
    outloginTvView = null;
    gywmLlView.setOnClickListener(null);
    gywmLlView = null;
    yjfkLlView.setOnClickListener(null);
    yjfkLlView = null;
    xyzcView.setOnClickListener(null);
    xyzcView = null;
  }
}
