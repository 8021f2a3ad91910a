/*
 * Connects the three @BindView fields of SelfItemFragment to views in the inflated layout and
 * clears them again. The constructor resolves normal_rv, nodata_tv and nor_srl with
 * Utils.findRequiredViewAsType, which throws if any is missing or of another type. unbind nulls
 * the fields and the target, and a repeated call throws IllegalStateException.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfItemFragment_ViewBinding implements Unbinder {

    private SelfItemFragment target;

    public SelfItemFragment_ViewBinding(SelfItemFragment target, View source) {
        this.target = target;

        target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
        target.norSrl = Utils.findRequiredViewAsType(source, R.id.nor_srl, "field 'norSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelfItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.normalRv = null;

        target.nodataTv = null;
        target.norSrl = null;
    }
}
