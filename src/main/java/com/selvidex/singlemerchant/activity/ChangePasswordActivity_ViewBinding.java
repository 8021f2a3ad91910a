/*
 * Binds ChangePasswordActivity's annotated fields to views found in a source view and routes
 * clicks on three of them to onViewClicked. The constructor looks up each id, casts it to the
 * field's type and attaches a debouncing listener. unbind reverses this by nulling the fields and
 * detaching those listeners, and it may run only once per binding.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; set to null on unbind to mark the binding
   * as cleared.
   */
  private ChangePasswordActivity target;

  /**
   * The clickable views are kept separately so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View backIvView;

  private View rgGetcodeTvView;

  private View rgBtnView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Binding against the window's decor view lets lookups reach every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description names both the field and
    // the method so that failure points to the annotation.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Back, code and confirm clicks all go to the single onViewClicked, which dispatches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.rgPhoneEt = Utils.findRequiredViewAsType(source, R.id.rg_phone_et, "field 'rgPhoneEt'", TextView.class);
    target.rgGetcodeEt = Utils.findRequiredViewAsType(source, R.id.rg_getcode_et, "field 'rgGetcodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_getcode_tv, "field 'rgGetcodeTv' and method 'onViewClicked'");
    target.rgGetcodeTv = Utils.castView(view, R.id.rg_getcode_tv, "field 'rgGetcodeTv'", TextView.class);
    rgGetcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.rgPwdEt = Utils.findRequiredViewAsType(source, R.id.rg_pwd_et, "field 'rgPwdEt'", EditText.class);
    target.rgAgainpwdEt = Utils.findRequiredViewAsType(source, R.id.rg_againpwd_et, "field 'rgAgainpwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rg_btn, "field 'rgBtn' and method 'onViewClicked'");
    target.rgBtn = Utils.castView(view, R.id.rg_btn, "field 'rgBtn'", Button.class);
    rgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.rgPhoneEt = null;
    target.rgGetcodeEt = null;
    target.rgGetcodeTv = null;
    target.linearLayout2 = null;
    target.rgPwdEt = null;
    target.rgAgainpwdEt = null;
    target.rgBtn = null;
    target.titleTv = null;
    target.llV = null;

    // Listeners are detached through the saved views because the activity's own fields were nulled
    // just above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rgGetcodeTvView.setOnClickListener(null);
    rgGetcodeTvView = null;
    rgBtnView.setOnClickListener(null);
    rgBtnView = null;
  }
}
