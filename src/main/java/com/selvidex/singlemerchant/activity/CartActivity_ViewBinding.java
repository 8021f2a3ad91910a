/*
 * Binds each annotated view field of CartActivity to its view in a layout tree and routes clicks
 * on back_iv, settlement_tv and allCheckBoxDelet to onViewClicked. The one-argument constructor
 * uses the activity window's decor view as the tree. Each lookup fails with an exception naming
 * the field when the id is absent or has the wrong view type. unbind reverses the work: it nulls
 * every field, then detaches the three click listeners through the view references kept for that
 * purpose.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.SlideRecyclerView;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CartActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners afterward.
   */
  private View view7f0a0087;

  private View view7f0a03db;

  private View view7f0a0074;

  public CartActivity_ViewBinding(CartActivity target) {
    // Searches the whole window, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0a0087 = view;
    // A debouncing listener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // Bound as a plain View, so no cast check is made.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SlideRecyclerView.class);
    target.sptjImg = Utils.findRequiredViewAsType(source, R.id.sptj_img, "field 'sptjImg'", ImageView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.findSrl = Utils.findRequiredViewAsType(source, R.id.find_srl, "field 'findSrl'", SmartRefreshToLayout.class);
    view = Utils.findRequiredView(source, R.id.settlement_tv, "field 'settlementTv' and method 'onViewClicked'");
    target.settlementTv = Utils.castView(view, R.id.settlement_tv, "field 'settlementTv'", TextView.class);
    view7f0a03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The checkbox gets a click listener rather than a checked-change listener, so only a user tap
    // calls onViewClicked, not setChecked calls made in code.
    view = Utils.findRequiredView(source, R.id.allCheckBoxDelet, "field 'allCheckBoxDelet' and method 'onViewClicked'");
    target.allCheckBoxDelet = Utils.castView(view, R.id.allCheckBoxDelet, "field 'allCheckBoxDelet'", CheckBox.class);
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.cartLl = Utils.findRequiredViewAsType(source, R.id.cart_ll, "field 'cartLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.recyclerview = null;
    target.sptjImg = null;
    target.recyclerview1 = null;
    target.findSrl = null;
    target.settlementTv = null;
    target.priceTv = null;
    target.allCheckBoxDelet = null;
    target.txtEmpty = null;
    target.cartLl = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // callbacks.
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
    view7f0a0074.setOnClickListener(null);
    view7f0a0074 = null;
  }
}
