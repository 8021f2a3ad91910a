/*
 * Connects MyWalletActivity's annotated fields to views in its layout and routes taps on the back
 * and withdraw views to onViewClicked. Each lookup requires the view to exist and to have the
 * field's declared type, and fails with an error that names the field. unbind reverses the
 * binding: it nulls every field, removes the two click listeners and drops the activity reference,
 * and it can run only once.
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

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Only the two clickable views are kept, because they are the only ones that need a listener
   * removed in unbind.
   */
  private View backIvView;
  private View withdrawalTvView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Binding against the window's decor view searches the entire layout the activity set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Ignores clicks that arrive in quick succession, so a fast double tap on withdraw does not
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is a plain View, so it is assigned directly without a typed lookup.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.withdrawalamountTv = Utils.findRequiredViewAsType(source, R.id.withdrawalamount_tv, "field 'withdrawalamountTv'", TextView.class);
    target.totalrevenueTv = Utils.findRequiredViewAsType(source, R.id.totalrevenue_tv, "field 'totalrevenueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_tv, "field 'withdrawalTv' and method 'onViewClicked'");
    target.withdrawalTv = Utils.castView(view, R.id.withdrawal_tv, "field 'withdrawalTv'", TextView.class);
    withdrawalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager must be present here, because initTab uses them straight after
    // binding.
    target.influenceHeadLl = Utils.findRequiredViewAsType(source, R.id.influence_head_ll, "field 'influenceHeadLl'", LinearLayout.class);
    target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.tebtitleLl = Utils.findRequiredViewAsType(source, R.id.tebtitle_ll, "field 'tebtitleLl'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // The target is set to null on the first call, so any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.withdrawalamountTv = null;
    target.totalrevenueTv = null;
    target.withdrawalTv = null;
    target.influenceHeadLl = null;
    target.slidingTablayout = null;
    target.tebtitleLl = null;
    target.viewPager = null;

    // Removing these listeners drops their hold on the activity through the captured target, so
    // the released views no longer reach it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    withdrawalTvView.setOnClickListener(null);
    withdrawalTvView = null;
  }
}
