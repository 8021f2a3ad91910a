/*
 * Connects six view fields of a row holder to the views of an inflated layout: a circular image,
 * three text views, a LinearLayout and a ConstraintLayout root. unbind later clears them. Every
 * listed ID must exist in the layout with a matching view class. unbind is allowed once per
 * binding.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PTMoreListAdapter$PTMoreHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which marks the binding as released.
   */
  private PTMoreListAdapter.PTMoreHolder target;

  @UiThread
  public PTMoreListAdapter$PTMoreHolder_ViewBinding(PTMoreListAdapter.PTMoreHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw with the field name, so layout
    // errors appear when the holder is created.
    target.iptImgCiv = Utils.findRequiredViewAsType(source, R.id.ipt_img_civ, "field 'iptImgCiv'", CircleImageView.class);
    target.iptLackTv = Utils.findRequiredViewAsType(source, R.id.ipt_lack_tv, "field 'iptLackTv'", TextView.class);
    target.iptTimeTv = Utils.findRequiredViewAsType(source, R.id.ipt_time_tv, "field 'iptTimeTv'", TextView.class);
    target.iptLl = Utils.findRequiredViewAsType(source, R.id.ipt_ll, "field 'iptLl'", LinearLayout.class);
    target.iptGotoTv = Utils.findRequiredViewAsType(source, R.id.ipt_goto_tv, "field 'iptGotoTv'", TextView.class);
    target.itemPt = Utils.findRequiredViewAsType(source, R.id.item_pt, "field 'itemPt'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PTMoreListAdapter.PTMoreHolder target = this.target;
    // Calling unbind twice throws here instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iptImgCiv = null;
    target.iptLackTv = null;
    target.iptTimeTv = null;
    target.iptLl = null;
    target.iptGotoTv = null;
    target.itemPt = null;
  }
}
