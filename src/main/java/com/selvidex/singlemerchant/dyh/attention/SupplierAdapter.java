/*
 * Binds one supplier row for FragmentSupplierChild's list.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.GlidePictureTool;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SupplierAdapter extends BaseQuickAdapter<SupplierListBean.GoodsBean,BaseViewHolder> {

    public SupplierAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierListBean.GoodsBean item) {
        // The supplier image is loaded into imgPic through GlidePictureTool's head-image loader.
        GlidePictureTool.glideImageHead(mContext, item.getImage(), (ImageView) helper.getView(R.id.imgPic));

        helper.setText(R.id.txtContent, item.getTitle())
                .setText(R.id.txtType, item.getRangetype())
                .setText(R.id.txtMes, item.getCount() + "件商品再售"+"  |  "+"近3天上新" + item.getThree_count() + "件")
                .addOnClickListener(R.id.txtMes);

        TextView txtType = helper.getView(R.id.txtType);
        TagFlowLayout flowLabel = helper.getView(R.id.flowLabel);
        // Set on every bind, so a recycled row always shows txtType and hides flowLabel whatever
        // its earlier state.
        txtType.setVisibility(View.VISIBLE);
        flowLabel.setVisibility(View.GONE);

    }

}
