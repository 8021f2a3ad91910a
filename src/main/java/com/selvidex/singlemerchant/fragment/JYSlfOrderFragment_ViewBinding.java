/*
 * Binds three views of a JYSlfOrderFragment from its inflated layout into that fragment's fields
 * and later clears them; unbind drops the target first, so calling it a second time throws.
 */
package com.selvidex.singlemerchant.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JYSlfOrderFragment_ViewBinding implements Unbinder {
  private JYSlfOrderFragment target;

  public JYSlfOrderFragment_ViewBinding(JYSlfOrderFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw at bind time rather than leaving a
    // null field.
    target.recMain = Utils.findRequiredViewAsType(source, R.id.rec_main, "field 'recMain'", RecyclerView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", ImageView.class);
    target.srlAll = Utils.findRequiredViewAsType(source, R.id.srl_all, "field 'srlAll'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JYSlfOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recMain = null;
    target.none = null;
    target.srlAll = null;
  }
}
