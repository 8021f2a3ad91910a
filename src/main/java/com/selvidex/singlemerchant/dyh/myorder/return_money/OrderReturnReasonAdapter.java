/*
 * Adapter for plain text rows: each String item is written into the txtName view of the row layout
 * passed to the constructor.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;

public class OrderReturnReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderReturnReasonAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.txtName, data);
    }
}
