/*
 * Wires the six views of a MessageListAdapter.MessageHolder from its row view and later nulls
 * them. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * and runs the constructor. unbind clears the fields and the target so the holder no longer
 * references the row views.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class MessageListAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MessageHolder target;

  @UiThread
  public MessageListAdapter$MessageHolder_ViewBinding(MessageListAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from
    // item_message. Typed lookups also fail if the view is not of the given class.
    target.spotV = Utils.findRequiredView(source, R.id.spot_v, "field 'spotV'");
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.itemCl = Utils.findRequiredViewAsType(source, R.id.item_cl, "field 'itemCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.MessageHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spotV = null;
    target.messageTitle = null;
    target.messageTime = null;
    target.titleLl = null;
    target.contentTv = null;
    target.itemCl = null;
  }
}
