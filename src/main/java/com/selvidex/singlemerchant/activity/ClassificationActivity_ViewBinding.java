/*
 * Binds ClassificationActivity's annotated fields to views in a source view and wires the back
 * icon alone to onViewClicked through a debouncing listener. unbind nulls every bound field,
 * detaches that one listener and throws if it is called a second time.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  /**
   * Only the back icon is clickable here, so it is the only view kept for detaching a listener.
   */
  private View backIvView;

  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    // The decor view holds the whole layout, so every id can be looked up from it.
    this(target, target.getWindow().getDecorView());
  }

  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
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
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is bound as a plain View, so no cast or type check is made for it.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
    target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.normalRv = null;
    target.norSrl = null;

    // The saved view is used because target.backIv was nulled above.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
