/*
 * Connects RegisterActivity's fields and click handler to the views inside a given root. The
 * constructor looks up each view by id, casts it to the field's type and assigns it on the
 * activity. The five clickable views also get a listener that forwards to onViewClicked and are
 * kept in fields of their own. unbind reverses this by clearing the activity's fields and those
 * five listeners, so it must come after the constructor and can run only once.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * four view fields below.
   */
  private View backIvView;

  private View rgGetcodeTvView;

  private View rgBtnView;

  private View rgGologinTvView;

  private View rgUseragreementLlView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, it searches the whole window through its decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, naming
    // the field and method in its message, so a missing view fails here rather than later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted re-enable
    // runs. It then hands the view to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a view of the wrong type fails
    // with an IllegalStateException instead of a bare ClassCastException.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rgPhoneEt = Utils.findRequiredViewAsType(source, R.id.rg_phone_et, "field 'rgPhoneEt'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.rg_gologin_tv, "field 'rgGologinTv' and method 'onViewClicked'");
    target.rgGologinTv = Utils.castView(view, R.id.rg_gologin_tv, "field 'rgGologinTv'", TextView.class);
    rgGologinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_useragreement_ll, "field 'rgUseragreementLl' and method 'onViewClicked'");
    target.rgUseragreementLl = Utils.castView(view, R.id.rg_useragreement_ll, "field 'rgUseragreementLl'", LinearLayout.class);
    rgUseragreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is declared as a plain View, so no cast is needed.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.rgDyidEt = Utils.findRequiredViewAsType(source, R.id.rg_dyid_et, "field 'rgDyidEt'", EditText.class);
    target.cbTyxy = Utils.findRequiredViewAsType(source, R.id.cb_tyxy, "field 'cbTyxy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleLlt = null;
    target.textView = null;
    target.rgPhoneEt = null;
    target.rgGetcodeEt = null;
    target.rgGetcodeTv = null;
    target.linearLayout2 = null;
    target.rgPwdEt = null;
    target.rgAgainpwdEt = null;
    target.rgBtn = null;
    target.rgGologinTv = null;
    target.rgUseragreementLl = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.rgDyidEt = null;
    target.cbTyxy = null;

    // Removing each listener drops the reference it holds to the activity through the captured
    // target, then the view field itself is released.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rgGetcodeTvView.setOnClickListener(null);
    rgGetcodeTvView = null;
    rgBtnView.setOnClickListener(null);
    rgBtnView = null;
    rgGologinTvView.setOnClickListener(null);
    rgGologinTvView = null;
    rgUseragreementLlView.setOnClickListener(null);
    rgUseragreementLlView = null;
  }
}
