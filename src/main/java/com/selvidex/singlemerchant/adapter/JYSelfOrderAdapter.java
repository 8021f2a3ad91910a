/*
 * Lists self-created earnings items from JYSelfOrderBean. Each row shows price and title text, and
 * Glide loads the image URL into a JYImageViewPlus. The price is set as given, with no ¥ prefix,
 * unlike the order and goods adapters here.
 */
package com.selvidex.singlemerchant.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYSelfOrderBean;
import com.selvidex.singlemerchant.view.JYImageViewPlus;

import java.util.List;

/**
 * 自创收益
 */
public class JYSelfOrderAdapter extends BaseQuickAdapter<JYSelfOrderBean, BaseViewHolder> {

    public JYSelfOrderAdapter(int layoutResId, List<JYSelfOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYSelfOrderBean item) {


        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_title, item.getTitle());

        Glide.with(mContext).load(item.getImage()).into((JYImageViewPlus) helper.getView(R.id.iv_logo));

    }


}
