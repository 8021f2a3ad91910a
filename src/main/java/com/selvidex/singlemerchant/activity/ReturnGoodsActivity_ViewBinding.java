/*
 * Connects ReturnGoodsActivity's fields to its layout and routes taps on three views to one
 * onViewClicked. The constructor finds each id under the source root, casts it and stores it on
 * the target, and it fails on any missing id. Each clickable view is also kept on the binding so
 * unbind can detach its listener. unbind runs once; a second call throws.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds ReturnGoodsActivity's views; back_iv, outlogin_tv and tkyy_tv clicks go to onViewClicked.
 */
public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;

  private View backIvView;

  /**
   * Kept so unbind can clear the outlogin_tv listener.
   */
  private View outloginTvView;

  /**
   * Kept so unbind can clear the tkyy_tv listener.
   */
  private View tkyyTvView;

  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // Uses the window's decor view as root, so all ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for each clickable id; its value is saved in a field before moving
    // on, because it is overwritten at the next lookup.
    view = Utils.findRequiredView(source, R.id.outlogin_tv, "field 'outloginTv' and method 'onViewClicked'");
    target.outloginTv = Utils.castView(view, R.id.outlogin_tv, "field 'outloginTv'", TextView.class);
    outloginTvView = view;
    // Goes to the same onViewClicked as back, so the activity must tell the taps apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // Both RecyclerViews are bound only as views; adapters and layout managers are set elsewhere.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tkyy_tv, "field 'tkyyTv' and method 'onViewClicked'");
    target.tkyyTv = Utils.castView(view, R.id.tkyy_tv, "field 'tkyyTv'", TextView.class);
    tkyyTvView = view;
    // Debouncing drops a repeat tap made before the previous click is re-enabled, so one quick
    // double tap on tkyy_tv reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail at the check above.
    this.target = null;

    target.backIv = null;
    target.outloginTv = null;
    target.titleTv = null;
    target.titleLlt = null;
    target.llV = null;
    target.signTv = null;
    target.recyclerview = null;
    target.tkyyTv = null;
    target.recImg = null;
    target.priceTv = null;

    // All three listeners are removed, since each one captures the activity through target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    outloginTvView.setOnClickListener(null);
    outloginTvView = null;
    tkyyTvView.setOnClickListener(null);
    tkyyTvView = null;
  }
}
