/*
 * Connects SelfShopFragment's annotated view fields to the views of its inflated layout. The
 * constructor finds each view by id in the source view and assigns it to the target's field; the
 * required-view lookups throw if an id is missing or has the wrong type. unbind nulls those fields
 * and the target so the fragment drops its view references, and it may run only once.
 */
package com.selvidex.singlemerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class SelfShopFragment_ViewBinding implements Unbinder {
  private SelfShopFragment target;

  public SelfShopFragment_ViewBinding(SelfShopFragment target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is declared as a plain View, so no type cast is needed.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.recyclerviewOne = Utils.findRequiredViewAsType(source, R.id.recyclerviewOne, "field 'recyclerviewOne'", RecyclerView.class);
    target.recyclerviewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerviewTwo, "field 'recyclerviewTwo'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfShopFragment target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.recyclerviewOne = null;
    target.recyclerviewTwo = null;
    target.txtEmpty = null;
  }
}
