/*
 * Links JYPay2Activity's fields to views under a root view: the toolbar parts, a switch, two price
 * texts, two radio buttons, and the back and submit controls. Both clickable views send their
 * clicks to the same onViewClicked(View), which must tell them apart by the view it receives.
 * unbind nulls every field and detaches both listeners, and it throws if called twice.
 */
package com.selvidex.singlemerchant.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds JYPay2Activity's views; iv_back and tv_submit clicks go to onViewClicked.
 */
public class JYPay2Activity_ViewBinding implements Unbinder {
  private JYPay2Activity target;

  private View ivBackView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so it only works after setContentView has placed the
   * layout.
   */
  public JYPay2Activity_ViewBinding(JYPay2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JYPay2Activity_ViewBinding(final JYPay2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // p0 is the tapped view, passed on so onViewClicked can check which control fired. tv_submit
    // below is wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchDk = Utils.findRequiredViewAsType(source, R.id.switch_dk, "field 'switchDk'", Switch.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvSyPrice = Utils.findRequiredViewAsType(source, R.id.tv_sy_price, "field 'tvSyPrice'", TextView.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    // The local variable view is reused here, which is why the back view was saved in ivBackView
    // before this reassignment.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JYPay2Activity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching the fields of
    // an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.switchDk = null;
    target.tvPayPrice = null;
    target.tvSyPrice = null;
    target.rbWx = null;
    target.rbAli = null;
    target.tvSubmit = null;

    // Both listeners capture the activity, so detaching them ends the views' hold on it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
