/*
 * Connects a ViewLogisticsActivity to its layout. The constructor finds nine views by id, casts
 * each to its field type and stores it on the activity. It puts debounced click listeners on the
 * back image and the copy text, and both forward to onViewClicked. unbind nulls the nine fields,
 * then detaches and drops the two listener views, and it throws on a second call.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class ViewLogisticsActivity_ViewBinding implements Unbinder {
  private ViewLogisticsActivity target;

  private View backIvView;

  private View copyTvView;

  public ViewLogisticsActivity_ViewBinding(ViewLogisticsActivity target) {
    // Uses the decor view as the lookup root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ViewLogisticsActivity_ViewBinding(final ViewLogisticsActivity target, View source) {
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
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.kdIv = Utils.findRequiredViewAsType(source, R.id.kd_iv, "field 'kdIv'", ImageView.class);
    target.kdTv = Utils.findRequiredViewAsType(source, R.id.kd_tv, "field 'kdTv'", TextView.class);
    // copy_tv is both stored and made clickable, so one lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTv' and method 'onViewClicked'");
    target.copyTv = Utils.castView(view, R.id.copy_tv, "field 'copyTv'", TextView.class);
    copyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Any missing id here throws with the quoted field name, so the layout must define all nine.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewLogisticsActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.kdIv = null;
    target.kdTv = null;
    target.copyTv = null;
    target.recyclerview = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
  }
}
