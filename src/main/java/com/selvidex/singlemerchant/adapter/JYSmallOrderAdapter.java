/*
 * Binds each JYSmallOrderBean to an order row: buyer nickname, title, price with a ¥ prefix and
 * quantity with an x prefix, with Glide loading the product image.
 */
package com.selvidex.singlemerchant.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYSmallOrderBean;
import com.selvidex.singlemerchant.view.JYImageViewPlus;

import java.util.List;

public class JYSmallOrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JYSmallOrderBean, BaseViewHolder> {
    public JYSmallOrderAdapter(int layoutResId, List<JYSmallOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYSmallOrderBean item) {


        helper.setText(R.id.tv_order_shop, item.getNickname());
        helper.setText(R.id.tv_order_title, item.getTitle());
        // String concatenation shows a price of 12.5 as "¥ 12.5" and an amount of 3 as "x3"; a
        // null value would show as the text "null".
        helper.setText(R.id.tv_order_price, "¥ " + item.getPrice());
        helper.setText(R.id.tv_shop_num, "x" + item.getAmount());
        Glide.with(mContext).load(item.getImage()).into((JYImageViewPlus) helper.getView(R.id.iv_logo));
    }
}
