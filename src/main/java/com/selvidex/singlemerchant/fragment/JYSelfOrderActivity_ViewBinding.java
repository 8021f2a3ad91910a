/*
 * Wires JYSelfOrderActivity to its layout. The constructor finds each view under the root view,
 * stores it in the activity's field and sends iv_back's click to onViewClicked; unbind reverses
 * all of this. The binding keeps a reference to the activity until unbind, and a second unbind
 * throws.
 */
package com.selvidex.singlemerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.selvidex.singlemerchant.R;

/**
 * Binds JYSelfOrderActivity's toolbar, tabs and pager; iv_back goes to onViewClicked.
 */
public class JYSelfOrderActivity_ViewBinding implements Unbinder {
  private JYSelfOrderActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, which holds the layout only after setContentView, so
   * call this after it or the required lookups throw.
   */
  public JYSelfOrderActivity_ViewBinding(JYSelfOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JYSelfOrderActivity_ViewBinding(final JYSelfOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivBack is both a field and a click target, so the view is found once, cast into the field,
    // and kept in ivBackView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a rapid repeat tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    JYSelfOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.ivBack = null;
    target.stlMain = null;
    target.vp = null;

    // Removing the listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
