/*
 * Binds the views of PTSuccessActivity: three round avatar views with two of their containers,
 * several text views, and a toolbar with its title, menu text and back icon. Taps on
 * ptps_yaoqing_tv, ptps_goto_tv and iv_back go with the tapped view to the activity's
 * onViewClicked through debouncing listeners. Those three views are also kept here so unbind can
 * detach them.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Wires the views and click handlers of PTSuccessActivity.
 */
public class PTSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null here means the binding is
   * already cleared.
   */
  private PTSuccessActivity target;

  /**
   * Kept only so unbind can remove their listeners; the activity's own fields for these views are
   * cleared separately.
   */
  private View ptpsYaoqingTvView;
  private View ptpsGotoTvView;
  private View ivBackView;

  public PTSuccessActivity_ViewBinding(PTSuccessActivity target) {
    // Searches the window's decor view, so it must be called after the activity's content view is
    // set, or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public PTSuccessActivity_ViewBinding(final PTSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ptpsLl = Utils.findRequiredViewAsType(source, R.id.ptps_ll, "field 'ptpsLl'", LinearLayout.class);
    // The avatars are CircleImageView from the hdodenhof library; if the layout used another class
    // at these ids, the cast would throw.
    target.ptpsHead0Iv = Utils.findRequiredViewAsType(source, R.id.ptps_head0_iv, "field 'ptpsHead0Iv'", CircleImageView.class);
    target.ptpsHead1Iv = Utils.findRequiredViewAsType(source, R.id.ptps_head1_iv, "field 'ptpsHead1Iv'", CircleImageView.class);
    target.ptpsHead1Rl = Utils.findRequiredViewAsType(source, R.id.ptps_head1_rl, "field 'ptpsHead1Rl'", RelativeLayout.class);
    target.ptpsLackTv = Utils.findRequiredViewAsType(source, R.id.ptps_lack_tv, "field 'ptpsLackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptps_yaoqing_tv, "field 'ptpsYaoqingTv' and method 'onViewClicked'");
    target.ptpsYaoqingTv = Utils.castView(view, R.id.ptps_yaoqing_tv, "field 'ptpsYaoqingTv'", TextView.class);
    ptpsYaoqingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources call this one method with the tapped view, which is how
        // onViewClicked can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.ptpsTimeTv = Utils.findRequiredViewAsType(source, R.id.ptps_time_tv, "field 'ptpsTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptps_goto_tv, "field 'ptpsGotoTv' and method 'onViewClicked'");
    target.ptpsGotoTv = Utils.castView(view, R.id.ptps_goto_tv, "field 'ptpsGotoTv'", TextView.class);
    ptpsGotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptpsHead2Iv = Utils.findRequiredViewAsType(source, R.id.ptps_head2_iv, "field 'ptpsHead2Iv'", CircleImageView.class);
    target.ptpsHead2Rl = Utils.findRequiredViewAsType(source, R.id.ptps_head2_rl, "field 'ptpsHead2Rl'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // iv_back is found after the toolbar views, but each lookup is a fresh search from source, so
    // the order does not matter.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PTSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second call is rejected before touching fields or listener views that are
    // already null.
    this.target = null;

    target.ptpsLl = null;
    target.ptpsHead0Iv = null;
    target.ptpsHead1Iv = null;
    target.ptpsHead1Rl = null;
    target.ptpsLackTv = null;
    target.ptpsYaoqingTv = null;
    target.ptpsTimeTv = null;
    target.ptpsGotoTv = null;
    target.ptpsHead2Iv = null;
    target.ptpsHead2Rl = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.ivBack = null;

    // Detaching each listener drops the anonymous class that captured the activity, so the views
    // can no longer call onViewClicked.
    ptpsYaoqingTvView.setOnClickListener(null);
    ptpsYaoqingTvView = null;
    ptpsGotoTvView.setOnClickListener(null);
    ptpsGotoTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
