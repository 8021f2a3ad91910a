/*
 * Connects a ShopStateActivity's view fields to the views with matching ids in its layout, and
 * sends clicks on the back arrow and the title to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view and hands off to the two-argument constructor,
 * which does every lookup. unbind reverses the work: it nulls each field on the activity and
 * removes both click listeners. Every lookup is required, so a missing id or a view of the wrong
 * class fails with an error that names the field.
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

public class ShopStateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ShopStateActivity target;

  /**
   * These two views are kept only because they get click listeners, so unbind can detach the
   * listeners later.
   */
  private View backIvView;
  private View titleTvView;

  public ShopStateActivity_ViewBinding(ShopStateActivity target) {
    // Searches the whole window content, so the activity must have called setContentView before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopStateActivity_ViewBinding(final ShopStateActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is looked up first and cast separately because the plain View is also
    // stored in backIvView for removing the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Butterknife's debouncing listener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call this same handler, and it tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener, so each is found and cast in a single
    // findRequiredViewAsType call.
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    // Two groups follow: ss_tv0 and ss_cv0 with text and price pairs indexed 00 to 03, then the
    // same pattern for group 1 with 10 to 13.
    target.ssTv0 = Utils.findRequiredViewAsType(source, R.id.ss_tv0, "field 'ssTv0'", TextView.class);
    target.ssTv00 = Utils.findRequiredViewAsType(source, R.id.ss_tv00, "field 'ssTv00'", TextView.class);
    target.ssTv01 = Utils.findRequiredViewAsType(source, R.id.ss_tv01, "field 'ssTv01'", TextView.class);
    target.ssTv02 = Utils.findRequiredViewAsType(source, R.id.ss_tv02, "field 'ssTv02'", TextView.class);
    target.ssTv03 = Utils.findRequiredViewAsType(source, R.id.ss_tv03, "field 'ssTv03'", TextView.class);
    target.ssPriceTv00 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv00, "field 'ssPriceTv00'", TextView.class);
    target.ssPriceTv01 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv01, "field 'ssPriceTv01'", TextView.class);
    target.ssPriceTv02 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv02, "field 'ssPriceTv02'", TextView.class);
    target.ssPriceTv03 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv03, "field 'ssPriceTv03'", TextView.class);
    target.ssCv0 = Utils.findRequiredViewAsType(source, R.id.ss_cv0, "field 'ssCv0'", CardView.class);
    target.ssTv1 = Utils.findRequiredViewAsType(source, R.id.ss_tv1, "field 'ssTv1'", TextView.class);
    target.ssTv10 = Utils.findRequiredViewAsType(source, R.id.ss_tv10, "field 'ssTv10'", TextView.class);
    target.ssTv11 = Utils.findRequiredViewAsType(source, R.id.ss_tv11, "field 'ssTv11'", TextView.class);
    target.ssTv12 = Utils.findRequiredViewAsType(source, R.id.ss_tv12, "field 'ssTv12'", TextView.class);
    target.ssTv13 = Utils.findRequiredViewAsType(source, R.id.ss_tv13, "field 'ssTv13'", TextView.class);
    target.ssPriceTv10 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv10, "field 'ssPriceTv10'", TextView.class);
    target.ssPriceTv11 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv11, "field 'ssPriceTv11'", TextView.class);
    target.ssPriceTv12 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv12, "field 'ssPriceTv12'", TextView.class);
    target.ssPriceTv13 = Utils.findRequiredViewAsType(source, R.id.ss_price_tv13, "field 'ssPriceTv13'", TextView.class);
    target.ssCv1 = Utils.findRequiredViewAsType(source, R.id.ss_cv1, "field 'ssCv1'", CardView.class);
  }

  @Override
  public void unbind() {
    ShopStateActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views from the old layout.
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.ssTv0 = null;
    target.ssTv00 = null;
    target.ssTv01 = null;
    target.ssTv02 = null;
    target.ssTv03 = null;
    target.ssPriceTv00 = null;
    target.ssPriceTv01 = null;
    target.ssPriceTv02 = null;
    target.ssPriceTv03 = null;
    target.ssCv0 = null;
    target.ssTv1 = null;
    target.ssTv10 = null;
    target.ssTv11 = null;
    target.ssTv12 = null;
    target.ssTv13 = null;
    target.ssPriceTv10 = null;
    target.ssPriceTv11 = null;
    target.ssPriceTv12 = null;
    target.ssPriceTv13 = null;
    target.ssCv1 = null;

    // Clearing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
