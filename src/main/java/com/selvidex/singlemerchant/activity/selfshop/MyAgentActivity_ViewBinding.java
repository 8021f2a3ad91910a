/*
 * Connects the views of the MyAgentActivity layout to its fields and forwards taps on five of them
 * to its onViewClicked. The two-argument constructor resolves each id under a root view and checks
 * the view's type where the field declares one. For clickable views it also keeps the view in a
 * private field and attaches a listener. unbind reverses this: it refuses a second call, nulls
 * every field it set on the activity, then detaches and forgets the five listeners.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.view.ResizableImageView;

public class MyAgentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it first, so a repeated call fails at once instead of
   * touching released views.
   */
  private MyAgentActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners; by that step the
   * activity fields have already been nulled and cannot be used.
   */
  private View view7f0a0087;

  private View view7f0a02b1;

  private View view7f0a02be;

  private View view7f0a02aa;

  private View view7f0a01bd;

  public MyAgentActivity_ViewBinding(MyAgentActivity target) {
    // Resolves ids from the window's decor view, so every bound id must exist somewhere in the
    // window when the activity is bound.
    this(target, target.getWindow().getDecorView());
  }

  public MyAgentActivity_ViewBinding(final MyAgentActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast to the field's
    // type; castView fails if the layout uses an incompatible view class.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0a0087 = view;
    // Each listener captures the final target and calls onViewClicked with the tapped view, whose
    // id onViewClicked switches on; the debouncing base skips a tap that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the one-step findRequiredViewAsType, which both finds and
    // type-checks them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.maHeadIv = Utils.findRequiredViewAsType(source, R.id.ma_head_iv, "field 'maHeadIv'", ImageView.class);
    target.maHeadCv = Utils.findRequiredViewAsType(source, R.id.ma_head_cv, "field 'maHeadCv'", CardView.class);
    target.maNameTv = Utils.findRequiredViewAsType(source, R.id.ma_name_tv, "field 'maNameTv'", TextView.class);
    target.maStationTv = Utils.findRequiredViewAsType(source, R.id.ma_station_tv, "field 'maStationTv'", TextView.class);
    // Taps here also reach onViewClicked, so a case for this id in that method decides what the
    // tap does.
    view = Utils.findRequiredView(source, R.id.ma_information_tv, "field 'maInformationTv' and method 'onViewClicked'");
    target.maInformationTv = Utils.castView(view, R.id.ma_information_tv, "field 'maInformationTv'", TextView.class);
    view7f0a02b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maTurnoverBgCv = Utils.findRequiredViewAsType(source, R.id.ma_turnover_bg_cv, "field 'maTurnoverBgCv'", CardView.class);
    target.maTurnoverCountTv = Utils.findRequiredViewAsType(source, R.id.ma_turnover_count_tv, "field 'maTurnoverCountTv'", TextView.class);
    target.maOrderCountTv = Utils.findRequiredViewAsType(source, R.id.ma_order_count_tv, "field 'maOrderCountTv'", TextView.class);
    target.maTurnoverTv = Utils.findRequiredViewAsType(source, R.id.ma_turnover_tv, "field 'maTurnoverTv'", TextView.class);
    target.maOrderTv = Utils.findRequiredViewAsType(source, R.id.ma_order_tv, "field 'maOrderTv'", TextView.class);
    target.maTurnoverBg1Cv = Utils.findRequiredViewAsType(source, R.id.ma_turnover_bg1_cv, "field 'maTurnoverBg1Cv'", CardView.class);
    target.maWithdrawalBalanceTv = Utils.findRequiredViewAsType(source, R.id.ma_withdrawal_balance_tv, "field 'maWithdrawalBalanceTv'", TextView.class);
    target.maWithdrawalBalanceCountTv = Utils.findRequiredViewAsType(source, R.id.ma_withdrawal_balance_count_tv, "field 'maWithdrawalBalanceCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ma_withdrawal_tv, "field 'maWithdrawalTv' and method 'onViewClicked'");
    target.maWithdrawalTv = Utils.castView(view, R.id.ma_withdrawal_tv, "field 'maWithdrawalTv'", TextView.class);
    view7f0a02be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_bill_details_tv, "field 'maBillDetailsTv' and method 'onViewClicked'");
    target.maBillDetailsTv = Utils.castView(view, R.id.ma_bill_details_tv, "field 'maBillDetailsTv'", TextView.class);
    view7f0a02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maExpectedRevenueCountTv = Utils.findRequiredViewAsType(source, R.id.ma_expected_revenue_count_tv, "field 'maExpectedRevenueCountTv'", TextView.class);
    target.maCashWithdrawalCountTv = Utils.findRequiredViewAsType(source, R.id.ma_cash_withdrawal_count_tv, "field 'maCashWithdrawalCountTv'", TextView.class);
    target.maTotalRevenueCountTv = Utils.findRequiredViewAsType(source, R.id.ma_total_revenue_count_tv, "field 'maTotalRevenueCountTv'", TextView.class);
    target.maExpectedRevenueTv = Utils.findRequiredViewAsType(source, R.id.ma_expected_revenue_tv, "field 'maExpectedRevenueTv'", TextView.class);
    target.maCashWithdrawalTv = Utils.findRequiredViewAsType(source, R.id.ma_cash_withdrawal_tv, "field 'maCashWithdrawalTv'", TextView.class);
    target.maTotalRevenueTv = Utils.findRequiredViewAsType(source, R.id.ma_total_revenue_tv, "field 'maTotalRevenueTv'", TextView.class);
    // The field is declared as ResizableImageView, so the layout must use that class for this id
    // or the cast fails.
    view = Utils.findRequiredView(source, R.id.hf_revenue_order_riv, "field 'hfRevenueOrderRiv' and method 'onViewClicked'");
    target.hfRevenueOrderRiv = Utils.castView(view, R.id.hf_revenue_order_riv, "field 'hfRevenueOrderRiv'", ResizableImageView.class);
    view7f0a01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llV is typed as plain View, so no cast is needed and any view class is accepted.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
  }

  @Override
  public void unbind() {
    MyAgentActivity target = this.target;
    // Throws IllegalStateException on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.maHeadIv = null;
    target.maHeadCv = null;
    target.maNameTv = null;
    target.maStationTv = null;
    target.maInformationTv = null;
    target.maTurnoverBgCv = null;
    target.maTurnoverCountTv = null;
    target.maOrderCountTv = null;
    target.maTurnoverTv = null;
    target.maOrderTv = null;
    target.maTurnoverBg1Cv = null;
    target.maWithdrawalBalanceTv = null;
    target.maWithdrawalBalanceCountTv = null;
    target.maWithdrawalTv = null;
    target.maBillDetailsTv = null;
    target.maExpectedRevenueCountTv = null;
    target.maCashWithdrawalCountTv = null;
    target.maTotalRevenueCountTv = null;
    target.maExpectedRevenueTv = null;
    target.maCashWithdrawalTv = null;
    target.maTotalRevenueTv = null;
    target.hfRevenueOrderRiv = null;
    target.llV = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // listener holds.
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a02b1.setOnClickListener(null);
    view7f0a02b1 = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
    view7f0a01bd.setOnClickListener(null);
    view7f0a01bd = null;
  }
}
