/*
 * Connects BindMobileActivity's annotated fields to views in its layout and sends clicks on three
 * of them to onViewClicked. The constructor looks up each ID under a root view and casts it to the
 * field's type. For back_iv, rg_getcode_tv and rg_btn it also installs a debouncing listener, and
 * it keeps those three views so unbind can detach the listeners later. unbind clears every field
 * and listener and may be called only once.
 */
package com.selvidex.singlemerchant.activity.login;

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

public class BindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here means the bindings were already cleared.
   */
  private BindMobileActivity target;

  /**
   * These views are held apart from target's fields so their listeners can still be removed after
   * those fields are nulled.
   */
  private View backIvView;
  private View rgGetcodeTvView;
  private View rgBtnView;

  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the lookup root, so each bound ID must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // All three listeners forward to the same onViewClicked, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is a plain View, so no cast is needed.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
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
    view = Utils.findRequiredView(source, R.id.rg_btn, "field 'rgBtn' and method 'onViewClicked'");
    target.rgBtn = Utils.castView(view, R.id.rg_btn, "field 'rgBtn'", Button.class);
    rgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second call fails here instead of dereferencing the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.textView = null;
    target.rgPhoneEt = null;
    target.rgGetcodeEt = null;
    target.rgGetcodeTv = null;
    target.linearLayout2 = null;
    target.rgBtn = null;

    // Detaching the listeners stops the views from keeping target reachable through the anonymous
    // classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rgGetcodeTvView.setOnClickListener(null);
    rgGetcodeTvView = null;
    rgBtnView.setOnClickListener(null);
    rgBtnView = null;
  }
}
