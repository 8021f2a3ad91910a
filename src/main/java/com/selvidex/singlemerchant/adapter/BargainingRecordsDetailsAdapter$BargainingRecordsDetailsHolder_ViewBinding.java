/*
 * Binds the three views of a bargaining record row (avatar, name and amount) onto the holder's
 * fields, and clears them again on unbind.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

public class BargainingRecordsDetailsAdapter$BargainingRecordsDetailsHolder_ViewBinding implements Unbinder {
  private BargainingRecordsDetailsAdapter.BargainingRecordsDetailsHolder target;

  public BargainingRecordsDetailsAdapter$BargainingRecordsDetailsHolder_ViewBinding(
      BargainingRecordsDetailsAdapter.BargainingRecordsDetailsHolder target, View source) {
    this.target = target;

    // Each id must be present under source with the stated type, or the lookup fails while the row
    // is being created.
    target.brdHeadIv = Utils.findRequiredViewAsType(source, R.id.brd_head_iv, "field 'brdHeadIv'", ImageView.class);
    target.brdNameTv = Utils.findRequiredViewAsType(source, R.id.brd_name_tv, "field 'brdNameTv'", TextView.class);
    target.brdPriceTv = Utils.findRequiredViewAsType(source, R.id.brd_price_tv, "field 'brdPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainingRecordsDetailsAdapter.BargainingRecordsDetailsHolder target = this.target;
    // Calling unbind twice throws, because target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brdHeadIv = null;
    target.brdNameTv = null;
    target.brdPriceTv = null;
  }
}
