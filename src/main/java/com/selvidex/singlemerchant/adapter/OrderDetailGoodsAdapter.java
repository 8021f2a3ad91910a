/*
 * Shows the goods of one order detail as a list. Each row is inflated from item_detailgoods_order
 * into a holder whose views ButterKnife finds, then filled from the OrderGoodsBean at that
 * position in the inherited list.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.OrderDetialBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class OrderDetailGoodsAdapter extends OyAdapter<OrderDetialBean.OrderGoodsBean> {
    public OrderDetailGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.item_detailgoods_order,parent,false);
        return new OrderDetailGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailGoodsHolder mHolder = (OrderDetailGoodsHolder) holder;
        // The position indexes the list held by OyAdapter, so it must be within that list's
        // current size.
        OrderDetialBean.OrderGoodsBean mBean= datalist.get(position);

        // Loads the goods image into the row's thumbnail.
        GlideImgUtil.glidePicNo(context,mBean.getGoods_image(),mHolder.cogIv);
        // Concatenating with an empty string turns a null name or attribute into the text null
        // instead of throwing.
        mHolder.cogNameTv.setText(""+mBean.getGoods_name());
        mHolder.cogStyleTv.setText(""+mBean.getAttr_name());
        // Quantity is prefixed with x, so a num of 2 shows as x2.
        mHolder.cogNumTv.setText("x"+mBean.getNum());
        // The unit price is shown as given, with no currency sign.
        mHolder.cogPriceTv.setText(""+mBean.getUnit_price());

    }

    class OrderDetailGoodsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cog_iv)
        ImageView cogIv;
        @BindView(R.id.cog_name_tv)
        TextView cogNameTv;
        @BindView(R.id.cog_style_tv)
        TextView cogStyleTv;
        @BindView(R.id.cog_price1_tv)
        TextView cogPrice1Tv;
        @BindView(R.id.cog_price_tv)
        TextView cogPriceTv;
        @BindView(R.id.cog_num_tv)
        TextView cogNumTv;
        OrderDetailGoodsHolder(View view) {
            super(view);
            // Fills the holder's fields when it is created, so they are ready before the first
            // bind.
            ButterKnife.bind(this, view);
        }
    }
}
