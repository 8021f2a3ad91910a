/*
 * Connects MyServiceActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and gives the three
 * clickable ones a listener that forwards to onViewClicked. unbind undoes this work: it clears the
 * fields and listeners and drops the reference to the activity.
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

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View backIvView;
  private View zxkfLlView;
  private View ptxyLlView;

  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    // The window's decor view is the root of the whole view tree, so every id in the layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    // llV is declared as a plain View, so it needs no cast.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    view = Utils.findRequiredView(source, R.id.zxkf_ll, "field 'zxkfLl' and method 'onViewClicked'");
    target.zxkfLl = Utils.castView(view, R.id.zxkf_ll, "field 'zxkfLl'", LinearLayout.class);
    zxkfLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptxy_ll, "field 'ptxyLl' and method 'onViewClicked'");
    target.ptxyLl = Utils.castView(view, R.id.ptxy_ll, "field 'ptxyLl'", LinearLayout.class);
    ptxyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second call to unbind throws rather than failing silently, because target was set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.llV = null;
    target.zxkfLl = null;
    target.ptxyLl = null;

    // Removing the listeners breaks their link back to the activity through the captured target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    zxkfLlView.setOnClickListener(null);
    zxkfLlView = null;
    ptxyLlView.setOnClickListener(null);
    ptxyLlView = null;
  }
}
