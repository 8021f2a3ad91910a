/*
 * Connects MyOrderActivity's fields to the views of its inflated layout and undoes that link
 * later. The constructor looks up each id under the source view, casts it to the field's type and
 * stores it on the target, and it fails if any id is missing. unbind clears the fields and the one
 * click listener, and a second call to it throws.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selvidex.singlemerchant.R;

/**
 * Binds MyOrderActivity's views; back_iv clicks go to onViewClicked.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MyOrderActivity target;

  /**
   * Kept only so unbind can detach the listener that holds the target.
   */
  private View backIvView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the whole window, starting from the decor view, so this form suits an activity
    // whose content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a second tap that arrives before the first tap's re-enable has
    // run, so a double tap on back triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    // ll_v is stored as a plain View with no cast, so any view type in the layout is accepted.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.llV = null;
    target.tabLayout = null;
    target.viewPager = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
