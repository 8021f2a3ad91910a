/*
 * Binds the title text and the tag flow layout of a TypeTypeAdapter row to TypeHolder's two
 * fields; unbind, callable once, sets both back to null.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TypeTypeAdapter$TypeHolder_ViewBinding implements Unbinder {
  private TypeTypeAdapter.TypeHolder target;

  public TypeTypeAdapter$TypeHolder_ViewBinding(TypeTypeAdapter.TypeHolder target, View source) {
    this.target = target;

    target.trTitleTv = Utils.findRequiredViewAsType(source, R.id.tr_title_tv, "field 'trTitleTv'", TextView.class);
    // The flow layout is checked against TagFlowLayout from the flowlayout library.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    TypeTypeAdapter.TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trTitleTv = null;
    target.idFlowlayout = null;
  }
}
