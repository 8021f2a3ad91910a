/*
 * Connects OyPayActivity's fields to its layout and sends taps on back and submit to
 * onViewClicked. The constructor resolves each id under the source view, casts it and writes it to
 * the target, and any missing id makes it fail. The binding holds the target and the two clickable
 * views until unbind, which clears them and the listeners and throws if called again.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds OyPayActivity's views; back_iv and tv_submit clicks go to onViewClicked.
 */
public class OyPayActivity_ViewBinding implements Unbinder {
  private OyPayActivity target;

  private View backIvView;

  /**
   * Kept so unbind can detach the submit listener, which captures the target.
   */
  private View tvSubmitView;

  public OyPayActivity_ViewBinding(OyPayActivity target) {
    // Delegates with the decor view as root, so every id below is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OyPayActivity_ViewBinding(final OyPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if back_iv is absent, naming both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.tvprice0 = Utils.findRequiredViewAsType(source, R.id.tvprice0, "field 'tvprice0'", TextView.class);
    target.tvprice1 = Utils.findRequiredViewAsType(source, R.id.tvprice1, "field 'tvprice1'", TextView.class);
    // The two radio buttons and their group are bound separately; only the views are bound here,
    // and the choice between them is read by the activity.
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    target.payRg = Utils.findRequiredViewAsType(source, R.id.pay_rg, "field 'payRg'", RadioGroup.class);
    // The view variable now moves on to tv_submit; the back view reference is already saved in
    // backIvView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing drops a repeat tap that lands before the previous one is re-enabled, so one quick
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.tvprice0 = null;
    target.tvprice1 = null;
    target.rbWx = null;
    target.rbAli = null;
    target.payRg = null;
    target.tvSubmit = null;

    // Detaching both listeners releases their captured reference to the activity before the view
    // fields are dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
