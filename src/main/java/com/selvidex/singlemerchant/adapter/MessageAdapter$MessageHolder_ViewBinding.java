/*
 * Connects the views of one MessageAdapter.MessageHolder to its fields and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name and
 * calls the constructor, which fills every field from the row view. unbind reverses that and can
 * succeed only once.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class MessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHolder target;

  @UiThread
  public MessageAdapter$MessageHolder_ViewBinding(MessageAdapter.MessageHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row, naming the field in the message.
    // The typed variant also checks the view's class.
    target.imDot = Utils.findRequiredView(source, R.id.im_dot, "field 'imDot'");
    target.imTitleTv = Utils.findRequiredViewAsType(source, R.id.im_title_tv, "field 'imTitleTv'", TextView.class);
    target.imTimeTv = Utils.findRequiredViewAsType(source, R.id.im_time_tv, "field 'imTimeTv'", TextView.class);
    target.imContentTv = Utils.findRequiredViewAsType(source, R.id.im_content_tv, "field 'imContentTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageHolder target = this.target;
    // A second call fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDot = null;
    target.imTitleTv = null;
    target.imTimeTv = null;
    target.imContentTv = null;
    target.itemCl = null;
  }
}
