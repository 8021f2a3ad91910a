/*
 * Connects the twelve annotated fields of MyInfluenceActivity, among them the three count views,
 * the SlidingTabLayout and the ViewPager, to views in its layout. It sends back-icon taps to
 * onViewClicked, and unbind sets every field and the listener back to null exactly once.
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

import com.selvidex.singlemerchant.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyInfluenceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private MyInfluenceActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View backIvView;

  public MyInfluenceActivity_ViewBinding(MyInfluenceActivity target) {
    // The decor view covers the whole window, so it finds views from the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfluenceActivity_ViewBinding(final MyInfluenceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_iv is missing; the message names the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeat taps, so finish is requested once per quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is a plain View, so it needs no typed cast.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.influenceHeadLl = Utils.findRequiredViewAsType(source, R.id.influence_head_ll, "field 'influenceHeadLl'", LinearLayout.class);
    target.influenceTv = Utils.findRequiredViewAsType(source, R.id.influence_tv, "field 'influenceTv'", TextView.class);
    target.influenceDirectpushTv = Utils.findRequiredViewAsType(source, R.id.influence_directpush_tv, "field 'influenceDirectpushTv'", TextView.class);
    target.influenceInterpositionTv = Utils.findRequiredViewAsType(source, R.id.influence_interposition_tv, "field 'influenceInterpositionTv'", TextView.class);
    // The typed lookup fails if slidingTablayout is not a SlidingTabLayout from the flyco library.
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.tebtitleLl = Utils.findRequiredViewAsType(source, R.id.tebtitle_ll, "field 'tebtitleLl'", LinearLayout.class);
    // viewPager must be bound before initTab, which sets its adapter and connects it to the tab
    // layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyInfluenceActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.influenceHeadLl = null;
    target.influenceTv = null;
    target.influenceDirectpushTv = null;
    target.influenceInterpositionTv = null;
    target.slidingTablayout = null;
    target.tebtitleLl = null;
    target.viewPager = null;

    // Removing the listener drops the closure that holds the activity, so the view no longer keeps
    // it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
