/*
 * Connects JYRecordFragment's three view fields to views in an inflated layout and clears them
 * again. The constructor looks up rec_main, none and srl_all in source, checks their types and
 * assigns them to the target; unbind sets those fields and the stored target to null.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JYRecordFragment_ViewBinding implements Unbinder {
  private JYRecordFragment target;

  public JYRecordFragment_ViewBinding(JYRecordFragment target, View source) {
    this.target = target;

    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JYRecordFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.none = null;
    target.srlAll = null;
  }
}
