/*
 * Connects FindPwdActiovity's eighteen annotated fields to views in its layout and sends clicks on
 * back_iv, ag_getyzm_tv and ag_sure_tv to onViewClicked. The constructor finds each ID under a
 * root view and casts it to the field type. For the three clickable views it also installs a
 * debouncing listener and keeps a reference to the view. unbind nulls every field, detaches the
 * three listeners and throws if it is called a second time.
 */
package com.selvidex.singlemerchant.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class FindPwdActiovity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private FindPwdActiovity target;

  /**
   * These are kept apart from target's fields so unbind can still detach the listeners after
   * nulling those fields.
   */
  private View backIvView;
  private View agGetyzmTvView;
  private View agSureTvView;

  public FindPwdActiovity_ViewBinding(FindPwdActiovity target) {
    // Looks views up under the window's decor view, so every bound ID must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FindPwdActiovity_ViewBinding(final FindPwdActiovity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first and then cast, so the same View object serves both as the
    // field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debounced click is forwarded to onViewClicked, which switches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call. The string names the
    // field in the error raised when the ID is missing.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.agTv0 = Utils.findRequiredViewAsType(source, R.id.ag_tv0, "field 'agTv0'", TextView.class);
    target.agPhoneEt = Utils.findRequiredViewAsType(source, R.id.ag_phone_et, "field 'agPhoneEt'", EditText.class);
    // Divider-style fields such as agView0 are plain Views and need no cast.
    target.agView0 = Utils.findRequiredView(source, R.id.ag_view0, "field 'agView0'");
    target.agTv1 = Utils.findRequiredViewAsType(source, R.id.ag_tv1, "field 'agTv1'", TextView.class);
    target.agYzmEt = Utils.findRequiredViewAsType(source, R.id.ag_yzm_et, "field 'agYzmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ag_getyzm_tv, "field 'agGetyzmTv' and method 'onViewClicked'");
    target.agGetyzmTv = Utils.castView(view, R.id.ag_getyzm_tv, "field 'agGetyzmTv'", TextView.class);
    agGetyzmTvView = view;
    // Same forwarding as the back button, so the code button reaches the ag_getyzm_tv branch of
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agView1 = Utils.findRequiredView(source, R.id.ag_view1, "field 'agView1'");
    target.agTv2 = Utils.findRequiredViewAsType(source, R.id.ag_tv2, "field 'agTv2'", TextView.class);
    target.rtPwdEt = Utils.findRequiredViewAsType(source, R.id.rt_pwd_et, "field 'rtPwdEt'", EditText.class);
    target.agView2 = Utils.findRequiredView(source, R.id.ag_view2, "field 'agView2'");
    target.agTv3 = Utils.findRequiredViewAsType(source, R.id.ag_tv3, "field 'agTv3'", TextView.class);
    target.rtPwd2Et = Utils.findRequiredViewAsType(source, R.id.rt_pwd2_et, "field 'rtPwd2Et'", EditText.class);
    target.agView3 = Utils.findRequiredView(source, R.id.ag_view3, "field 'agView3'");
    view = Utils.findRequiredView(source, R.id.ag_sure_tv, "field 'agSureTv' and method 'onViewClicked'");
    target.agSureTv = Utils.castView(view, R.id.ag_sure_tv, "field 'agSureTv'", TextView.class);
    agSureTvView = view;
    // Forwards to the ag_sure_tv branch, which runs the password validation and request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPwdActiovity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the layout's views.
    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.agTv0 = null;
    target.agPhoneEt = null;
    target.agView0 = null;
    target.agTv1 = null;
    target.agYzmEt = null;
    target.agGetyzmTv = null;
    target.agView1 = null;
    target.agTv2 = null;
    target.rtPwdEt = null;
    target.agView2 = null;
    target.agTv3 = null;
    target.rtPwd2Et = null;
    target.agView3 = null;
    target.agSureTv = null;

    // Removes each listener before dropping the view, so no view keeps target reachable through an
    // anonymous listener.
    backIvView.setOnClickListener(null);
    backIvView = null;
    agGetyzmTvView.setOnClickListener(null);
    agGetyzmTvView = null;
    agSureTvView.setOnClickListener(null);
    agSureTvView = null;
  }
}
