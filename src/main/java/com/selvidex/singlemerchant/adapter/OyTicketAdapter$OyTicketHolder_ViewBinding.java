/*
 * Connects the eight view fields of a row holder to the child views of an inflated row, and later
 * releases them. The constructor looks up each view in the source by its resource ID and casts it
 * to the field's type, so the row layout must contain every listed ID with a matching view class.
 * unbind must run exactly once after the constructor; it drops the holder reference and nulls each
 * field.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class OyTicketAdapter$OyTicketHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OyTicketAdapter.OyTicketHolder target;

  @UiThread
  public OyTicketAdapter$OyTicketHolder_ViewBinding(OyTicketAdapter.OyTicketHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is absent or the view has another type, so
    // a layout mismatch shows up when the holder is created.
    target.txtQuanMoney = Utils.findRequiredViewAsType(source, R.id.txtQuanMoney, "field 'txtQuanMoney'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.llQuanMoney = Utils.findRequiredViewAsType(source, R.id.llQuanMoney, "field 'llQuanMoney'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    target.llQuanFull = Utils.findRequiredViewAsType(source, R.id.llQuanFull, "field 'llQuanFull'", LinearLayout.class);
    target.txtGet = Utils.findRequiredViewAsType(source, R.id.txtGet, "field 'txtGet'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OyTicketAdapter.OyTicketHolder target = this.target;
    // A repeat call fails here instead of quietly nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuanMoney = null;
    target.txtType = null;
    target.llQuanMoney = null;
    target.txtName = null;
    target.txtEndTime = null;
    target.llQuanFull = null;
    target.txtGet = null;
    target.rlParent = null;
  }
}
