/*
 * Connects the annotated fields of MessageDetialActivity to the views in its layout and sends taps
 * on the back icon to onViewClicked. The constructor looks up every view and fails at once if one
 * is missing; unbind reverses all of it exactly once.
 */
package com.selvidex.singlemerchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class MessageDetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private MessageDetialActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View backIvView;

  public MessageDetialActivity_ViewBinding(MessageDetialActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // no view is found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetialActivity_ViewBinding(final MessageDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_iv is not in the layout; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so a
    // double tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // llV is declared as a plain View, so it needs no typed lookup and no cast.
    target.llV = Utils.findRequiredView(source, R.id.ll_v, "field 'llV'");
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageDetialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signTv = null;
    target.llV = null;
    target.titleLlt = null;
    target.messageTitle = null;
    target.messageTime = null;
    target.titleLl = null;
    target.contentTv = null;
    target.itemCl = null;

    // Removing the listener drops the closure that holds target, so the view no longer keeps the
    // activity reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
