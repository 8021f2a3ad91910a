/*
 * Binds each JYFansBean to one list row: nickname and level go into two text views, and the avatar
 * URL is loaded by Glide into the row's image view.
 */
package com.selvidex.singlemerchant.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYFansBean;
import com.selvidex.singlemerchant.view.JYImageViewPlus;

import java.util.List;

public class JYFansAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JYFansBean, BaseViewHolder> {
    public JYFansAdapter(int layoutResId, List<JYFansBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYFansBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_type,item.getLevel());

        // The cast needs iv_logo to be a JYImageViewPlus in the row layout passed to the
        // constructor, or binding throws ClassCastException.
        Glide.with(mContext).load(item.getAvatar()).into((JYImageViewPlus) helper.getView(R.id.iv_logo));



    }
}
