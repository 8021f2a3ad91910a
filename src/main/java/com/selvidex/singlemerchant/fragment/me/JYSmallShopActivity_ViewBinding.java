/*
 * Connects JYSmallShopActivity's title, tab strip and pager fields to views under a root view, and
 * routes iv_back's click to onViewClicked. unbind nulls those fields and detaches the click, and
 * it throws if it is called a second time.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvidex.singlemerchant.R;

/**
 * Binds JYSmallShopActivity's title, tabs and pager; iv_back goes to onViewClicked.
 */
public class JYSmallShopActivity_ViewBinding implements Unbinder {
  private JYSmallShopActivity target;

  private View ivBackView;

  public JYSmallShopActivity_ViewBinding(JYSmallShopActivity target) {
    // The root is the window's decor view, which contains the layout only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public JYSmallShopActivity_ViewBinding(final JYSmallShopActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The back icon has no field in the activity, only a click method, so its view is kept here
    // alone for unbind to remove the listener.
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JYSmallShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.stlMain = null;
    target.vp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
