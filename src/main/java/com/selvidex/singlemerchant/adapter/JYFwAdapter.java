/*
 * Shows JYFwBean titles as selectable chips, where each bean's select flag chooses the chip
 * background.
 */
package com.selvidex.singlemerchant.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYFwBean;

import java.util.List;

public class JYFwAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JYFwBean, BaseViewHolder> {
    public JYFwAdapter(int layoutResId, List<JYFwBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYFwBean item) {

        // Only select == 1 counts as chosen and gets the yellow rounded background; any other
        // value, including 0, gets the gray one. Both branches set the same title and the same
        // black text color, so the background is the only visible difference. Every bind sets the
        // background again, so a recycled row takes on the new item's state.
        if (item.getSelect() == 1) {
            helper.setText(R.id.tv_text, item.getTitle());
            helper.getView(R.id.tv_text).setBackgroundResource(R.drawable.shape_yellow_all5);
            ((TextView) helper.getView(R.id.tv_text)).setTextColor(mContext.getResources().getColor(R.color.picture_color_black));
        } else {
            helper.setText(R.id.tv_text, item.getTitle());
            helper.getView(R.id.tv_text).setBackgroundResource(R.drawable.shape_gray_all5);
            ((TextView) helper.getView(R.id.tv_text)).setTextColor(mContext.getResources().getColor(R.color.picture_color_black));
        }

    }
}
