/*
 * ButterKnife binding for EveryDayRedActivity. The constructor looks up each view by id under the
 * given root and assigns it to the activity's field. For the five clickable views it also installs
 * a DebouncingOnClickListener that forwards to onViewClicked. It keeps those five views in its own
 * fields so unbind can later detach their listeners. unbind clears every bound field on the
 * activity and may run only once.
 */
package com.selvidex.singlemerchant.activity.selfshop;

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

public class EveryDayRedActivity_ViewBinding implements Unbinder {
  private EveryDayRedActivity target;

  private View backIvView;
  private View titleTvView;
  private View signTvView;
  private View aedTixianTvView;
  private View aedYaoqingTvView;

  /**
   * Uses the window's decor view as root, so setContentView must run before binding, as it does in
   * onCreate.
   */
  public EveryDayRedActivity_ViewBinding(EveryDayRedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EveryDayRedActivity_ViewBinding(final EveryDayRedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so unbind can remove this listener.
    backIvView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view to the
    // activity's handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'onViewClicked'");
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", TextView.class);
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_v is bound as a plain View, so no cast is needed.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.aedTitleTv = Utils.findRequiredViewAsType(source, R.id.aed_title_tv, "field 'aedTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aed_tixian_tv, "field 'aedTixianTv' and method 'onViewClicked'");
    target.aedTixianTv = Utils.castView(view, R.id.aed_tixian_tv, "field 'aedTixianTv'", TextView.class);
    aedTixianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aedJingeTv = Utils.findRequiredViewAsType(source, R.id.aed_jinge_tv, "field 'aedJingeTv'", TextView.class);
    target.aedTimeTv = Utils.findRequiredViewAsType(source, R.id.aed_time_tv, "field 'aedTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aed_yaoqing_tv, "field 'aedYaoqingTv' and method 'onViewClicked'");
    target.aedYaoqingTv = Utils.castView(view, R.id.aed_yaoqing_tv, "field 'aedYaoqingTv'", TextView.class);
    aedYaoqingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aedZhuliRv = Utils.findRequiredViewAsType(source, R.id.aed_zhuli_rv, "field 'aedZhuliRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EveryDayRedActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.aedTitleTv = null;
    target.aedTixianTv = null;
    target.aedJingeTv = null;
    target.aedTimeTv = null;
    target.aedYaoqingTv = null;
    target.aedZhuliRv = null;
    target.nodataTv = null;
    target.norSrl = null;

    // Removing the listeners means the views no longer reference the activity through them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
    aedTixianTvView.setOnClickListener(null);
    aedTixianTvView = null;
    aedYaoqingTvView.setOnClickListener(null);
    aedYaoqingTvView = null;
  }
}
