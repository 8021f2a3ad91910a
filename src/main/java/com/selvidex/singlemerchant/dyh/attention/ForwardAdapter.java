/*
 * Binds each forwarded goods item to a row, loading its image through GlidePictureTool into the
 * picture view and setting its title and a yuan-prefixed price, with no state kept and no clicks
 * handled.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.GlidePictureTool;

public class ForwardAdapter extends BaseQuickAdapter<ForwardListBean.GoodsBean, BaseViewHolder> {
    public ForwardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForwardListBean.GoodsBean item) {
        GlidePictureTool.glideImageHead(mContext,item.getImage(),helper.getView(R.id.imgPic));
        helper.setText(R.id.txtContent,item.getTitle())
                .setText(R.id.txtPrice,"¥"+item.getPrice());
    }

}
