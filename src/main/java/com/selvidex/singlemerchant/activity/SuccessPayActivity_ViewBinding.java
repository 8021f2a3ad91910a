/*
 * Connects a SuccessPayActivity to its layout. The constructor finds seven views by id, casts each
 * to its field type and stores it on the activity. It puts debounced click listeners on the back
 * image, the see-order text and the go-main text, and each one forwards to onViewClicked. unbind
 * nulls the seven fields, then detaches and drops the three listener views, and it throws if
 * called twice.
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

public class SuccessPayActivity_ViewBinding implements Unbinder {
  private SuccessPayActivity target;

  /**
   * The three View fields keep the clickable views reachable for unbind after the activity's
   * fields are cleared.
   */
  private View backIvView;

  private View tvSeeOrderView;

  private View tvGoMainView;

  public SuccessPayActivity_ViewBinding(SuccessPayActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessPayActivity_ViewBinding(final SuccessPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a repeat click that arrives before the current one is handled,
    // so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_order, "field 'tvSeeOrder' and method 'onViewClicked'");
    target.tvSeeOrder = Utils.castView(view, R.id.tv_see_order, "field 'tvSeeOrder'", TextView.class);
    tvSeeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_main, "field 'tvGoMain' and method 'onViewClicked'");
    target.tvGoMain = Utils.castView(view, R.id.tv_go_main, "field 'tvGoMain'", TextView.class);
    tvGoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.tvSeeOrder = null;
    target.tvGoMain = null;

    // Listeners are removed after the fields are nulled, which the saved views make possible.
    // Dropping the listeners lets the views release the captured activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvSeeOrderView.setOnClickListener(null);
    tvSeeOrderView = null;
    tvGoMainView.setOnClickListener(null);
    tvGoMainView = null;
  }
}
