/*
 * Binds the list, empty-label and refresh-layout views of HotGoodsFragment to its fields by id,
 * each as its required type. unbind clears the stored target before nulling the fields, so calling
 * it twice throws instead of silently doing nothing, and the fragment keeps no view references
 * afterwards.
 */
package com.selvidex.singlemerchant.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotGoodsFragment_ViewBinding implements Unbinder {
  private HotGoodsFragment target;

  public HotGoodsFragment_ViewBinding(HotGoodsFragment target, View source) {
    this.target = target;

    target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
    target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalRv = null;
    target.nodataTv = null;
    target.norSrl = null;
  }
}
