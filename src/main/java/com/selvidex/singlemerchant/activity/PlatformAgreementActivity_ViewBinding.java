/*
 * Connects PlatformAgreementActivity's fields, including its WebView, to its layout and routes
 * back taps to onViewClicked. Construction looks up each id under the source root, casts it and
 * stores it, and a missing id makes it fail. unbind clears the fields and the back listener, and
 * throws if called a second time.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds PlatformAgreementActivity's title bar and WebView, and its back click.
 */
public class PlatformAgreementActivity_ViewBinding implements Unbinder {
  private PlatformAgreementActivity target;

  /**
   * Kept only so unbind can clear the listener attached to it.
   */
  private View backIvView;

  public PlatformAgreementActivity_ViewBinding(PlatformAgreementActivity target) {
    // Uses the decor view as root, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlatformAgreementActivity_ViewBinding(final PlatformAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Debounced, so a double tap on back is delivered once.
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
    // The WebView is only found and stored here; its settings and content are left to the
    // activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PlatformAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null target after the first unbind is what makes a second call fail above.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.webView = null;

    // Clearing the listener drops the captured activity reference held by the back view.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
