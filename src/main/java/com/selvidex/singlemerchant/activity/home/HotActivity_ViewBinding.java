/*
 * Binds HotActivity's title bar, tab bar and pager views into its fields and routes clicks on the
 * back arrow and the title to onViewClicked. Both clickable views are also kept here, so unbind
 * can detach their listeners. unbind clears the activity's fields and may run only once.
 */
package com.selvidex.singlemerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.google.android.material.tabs.TabLayout;

public class HotActivity_ViewBinding implements Unbinder {
  private HotActivity target;

  private View backIvView;

  private View titleTvView;

  public HotActivity_ViewBinding(HotActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotActivity_ViewBinding(final HotActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing, or if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    // The title shares the debounced handler with the back arrow, so onViewClicked tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks are only looked up and cast to their field types.
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.agfToptab = Utils.findRequiredViewAsType(source, R.id.agf_toptab, "field 'agfToptab'", TabLayout.class);
    target.agfVp = Utils.findRequiredViewAsType(source, R.id.agf_vp, "field 'agfVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HotActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.agfToptab = null;
    target.agfVp = null;

    // Detaching the listeners stops these views from calling into the released activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
