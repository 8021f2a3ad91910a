/*
 * Lists the goods (GoodsInfoBean) being confirmed in an order. onCreateViewHolder inflates
 * item_confirm_order into a ConfirmOrderHolder, and onBindViewHolder fills its image, name,
 * attribute, quantity and price from the bean at that position in the inherited datalist. A
 * second, static ViewHolder class binds the same view ids but does not extend
 * RecyclerView.ViewHolder.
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
import com.selvidex.singlemerchant.bean.GoodsInfoBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class ConfirmOrderAdapter extends OyAdapter<GoodsInfoBean> {


    public ConfirmOrderAdapter(Context context) {
        super(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirm_order, parent, false);
        return new ConfirmOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfirmOrderHolder mholder = (ConfirmOrderHolder) holder;

        GoodsInfoBean mBean = datalist.get(position);

        // getImages is passed directly as the single image source for cogIv.
        GlideImgUtil.glidePicNo(context, mBean.getImages(), mholder.cogIv);

        // The "" + prefix turns a null into the text "null" rather than passing null to setText.
        mholder.cogNameTv.setText("" + mBean.getName());
        mholder.cogStyleTv.setText("" + mBean.getAttr_name());
        // The quantity is prefixed with "x", so a num of 3 shows "x3".
        mholder.cogNumTv.setText("x" + mBean.getNum());
        // cogPrice1Tv is bound but is not written here, so it keeps its layout or recycled text.
        mholder.cogPriceTv.setText("" + mBean.getPrice());

    }

    /**
     * A plain object, so its constructor has no super(view) call and only asks ButterKnife to fill
     * the fields from the given view.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder created by onCreateViewHolder; its fields are filled by ButterKnife during
     * construction.
     */
    class ConfirmOrderHolder extends RecyclerView.ViewHolder {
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

        ConfirmOrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
