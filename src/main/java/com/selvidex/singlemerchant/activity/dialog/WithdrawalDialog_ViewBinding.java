/*
 * Performs the view wiring that WithdrawalDialog gets from ButterKnife.bind. The constructor looks
 * up every required view, casts it to its widget type and writes it into the dialog's
 * package-visible fields. The three clickable views are also kept in this class so that their
 * listeners can be removed later. unbind nulls the dialog's fields and then these kept views. It
 * throws if it is called a second time, and WithdrawalDialog.onDestroyView depends on it.
 */
package com.selvidex.singlemerchant.activity.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds all form views; rb_ali, rb_wx and withdrawalgo_tv go to onViewClicked.
 */
public class WithdrawalDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then serves as the marker that the bindings were already cleared.
   */
  private WithdrawalDialog target;

  private View rbAliView;

  private View rbWxView;

  private View withdrawalgoTvView;

  public WithdrawalDialog_ViewBinding(WithdrawalDialog target, View source) {
    this.target = target;

    View view;
    target.withdrawalTv = Utils.findRequiredViewAsType(source, R.id.withdrawal_tv, "field 'withdrawalTv'", TextView.class);
    target.withdrawalmoneyTv = Utils.findRequiredViewAsType(source, R.id.withdrawalmoney_tv, "field 'withdrawalmoneyTv'", TextView.class);
    target.withdrawalmoneyEdt = Utils.findRequiredViewAsType(source, R.id.withdrawalmoney_edt, "field 'withdrawalmoneyEdt'", EditText.class);
    target.withdrawalmodeTv = Utils.findRequiredViewAsType(source, R.id.withdrawalmode_tv, "field 'withdrawalmodeTv'", TextView.class);
    // A missing view fails right away with a message that names the field and method, so a layout
    // change breaks at bind time.
    view = Utils.findRequiredView(source, R.id.rb_ali, "field 'rbAli' and method 'onViewClicked'");
    target.rbAli = Utils.castView(view, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    rbAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
    target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    rbWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payRg is bound without a listener; payType changes only through the clicks on the two radio
    // buttons.
    target.payRg = Utils.findRequiredViewAsType(source, R.id.pay_rg, "field 'payRg'", RadioGroup.class);
    target.withdrawalphoneTv = Utils.findRequiredViewAsType(source, R.id.withdrawalphone_tv, "field 'withdrawalphoneTv'", TextView.class);
    target.withdrawalphoneEdt = Utils.findRequiredViewAsType(source, R.id.withdrawalphone_edt, "field 'withdrawalphoneEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdrawalgo_tv, "field 'withdrawalgoTv' and method 'onViewClicked'");
    target.withdrawalgoTv = Utils.castView(view, R.id.withdrawalgo_tv, "field 'withdrawalgoTv'", TextView.class);
    withdrawalgoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDialog target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalTv = null;
    target.withdrawalmoneyTv = null;
    target.withdrawalmoneyEdt = null;
    target.withdrawalmodeTv = null;
    target.rbAli = null;
    target.rbWx = null;
    target.payRg = null;
    target.withdrawalphoneTv = null;
    target.withdrawalphoneEdt = null;
    target.withdrawalgoTv = null;

    // The anonymous listeners capture target, so they are removed to keep the views from referring
    // to the dialog.
    rbAliView.setOnClickListener(null);
    rbAliView = null;
    rbWxView.setOnClickListener(null);
    rbWxView = null;
    withdrawalgoTvView.setOnClickListener(null);
    withdrawalgoTvView = null;
  }
}
