/*
 * Wires HomeFragment's layout into its fields. The constructor looks up each view by id in the
 * inflated source and assigns it, and unbind reverses that. Each lookup is a required one, and its
 * description string names the field or method in the error raised when a view is missing or of
 * the wrong type. The search text and the notice row also get click listeners that forward to
 * HomeFragment.onViewClicked. Their views are kept in fields so that unbind can detach those
 * listeners.
 */
package com.selvidex.singlemerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Held only so that unbind can remove the click listeners attached to these views.
   */
  private View hfTosearchTvView;
  private View noticeLlView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.hfView = Utils.findRequiredView(source, R.id.hf_view, "field 'hfView'");
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    View view = Utils.findRequiredView(source, R.id.hf_tosearch_tv, "field 'hfTosearchTv' and method 'onViewClicked'");
    target.hfTosearchTv = Utils.castView(view, R.id.hf_tosearch_tv, "field 'hfTosearchTv'", TextView.class);
    hfTosearchTvView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not start
    // two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    target.hfBanner = Utils.findRequiredViewAsType(source, R.id.hf_banner, "field 'hfBanner'", Banner.class);
    target.hfNoticeTv = Utils.findRequiredViewAsType(source, R.id.hf_notice_tv, "field 'hfNoticeTv'", TextView.class);
    target.hfCv = Utils.findRequiredViewAsType(source, R.id.hf_cv, "field 'hfCv'", CardView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    // The view variable is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.notice_ll, "field 'noticeLl' and method 'onViewClicked'");
    target.noticeLl = Utils.castView(view, R.id.notice_ll, "field 'noticeLl'", LinearLayout.class);
    noticeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridviewpager = Utils.findRequiredViewAsType(source, R.id.gridviewpager, "field 'gridviewpager'", GridViewPager.class);
    target.hfHot = Utils.findRequiredViewAsType(source, R.id.hf_hot, "field 'hfHot'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.findSrl = Utils.findRequiredViewAsType(source, R.id.find_srl, "field 'findSrl'", SmartRefreshToLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind works only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.hfView = null;
    target.hfTosearchTv = null;
    target.titleLlt = null;
    target.searchRl = null;
    target.hfBanner = null;
    target.hfNoticeTv = null;
    target.hfCv = null;
    target.noticeTv = null;
    target.noticeLl = null;
    target.gridviewpager = null;
    target.hfHot = null;
    target.recyclerview = null;
    target.findSrl = null;

    // Listeners are removed through the views saved in the constructor, because
    // target.hfTosearchTv and target.noticeLl are already null at this point.
    hfTosearchTvView.setOnClickListener(null);
    hfTosearchTvView = null;
    noticeLlView.setOnClickListener(null);
    noticeLlView = null;
  }
}
