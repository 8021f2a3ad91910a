/*
 * Connects OptionActivity's fields to its layout and routes taps on back and confirm to the
 * activity. Construction finds each view under the source root, casts it and stores it on the
 * target, and it fails if any id is absent. unbind reverses this exactly once, clearing the eight
 * fields and both listeners.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

/**
 * Binds OptionActivity's fields and sends clicks on back and submit to onViewClicked.
 */
public class OptionActivity_ViewBinding implements Unbinder {
  private OptionActivity target;

  private View backIvView;
  /**
   * Retained only so unbind can clear the confirm listener, which captures the target.
   */
  private View tvConfirmView;

  public OptionActivity_ViewBinding(OptionActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public OptionActivity_ViewBinding(final OptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a bare View, so no type is checked for ll_v.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.etOption = Utils.findRequiredViewAsType(source, R.id.et_option, "field 'etOption'", EditText.class);
    // The same local variable is reused for the second clickable view after back_iv's listener has
    // been attached.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced, so a rapid double tap on confirm calls onViewClicked once, which guards against a
    // second submit from the same burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rec_img is bound as a RecyclerView; its adapter is left for the activity to set.
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OptionActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.llV = null;
    target.titleTv = null;
    target.signTv = null;
    target.titleLlt = null;
    target.etOption = null;
    target.tvConfirm = null;
    target.recImg = null;

    // Removing the listeners breaks their reference to the activity, so the views no longer keep
    // it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
