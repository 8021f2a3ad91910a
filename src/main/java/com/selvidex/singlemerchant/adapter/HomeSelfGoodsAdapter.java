/*
 * Shows a list of SelfGoodsBean items as rows with an image, a title, a sales count and a price
 * written either as currency or as points. The inherited datalist supplies the items, and the
 * inherited context drives the inflater. onCreateViewHolder builds a GoodsSelfHolder, whose
 * ButterKnife binding fills its view fields, and onBindViewHolder then writes one bean into them.
 * Tapping a row passes its position to the inherited onOneClick listener, which must be set before
 * any tap.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.SelfGoodsBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class HomeSelfGoodsAdapter extends OyAdapter<SelfGoodsBean> {

    public HomeSelfGoodsAdapter(Context context) {
        super(context);
    }


    /**
     * These are price-format switches; the one-argument constructor leaves both at 0, which
     * selects the points format.
     */
    int type0, type1;

    public HomeSelfGoodsAdapter(Context context, int type0, int type1) {
        super(context);
        this.type0 = type0;
        this.type1 = type1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_goods_self, parent, false);
        return new GoodsSelfHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GoodsSelfHolder mHolder = (GoodsSelfHolder) holder;

        SelfGoodsBean mBean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, mBean.getImage(), mHolder.ighIv);
        mHolder.ighNameTv.setText(mBean.getTitle());
        // Concatenating with an empty string turns the sales value into text for setText.
        mHolder.ighSalesnumTv.setText(mBean.getSales() + "");

        // Only type0 == 1 with a nonzero type1 shows the currency sign, so type0 1, type1 2 and
        // price 10 give ￥10. Every other pair appends the points suffix, as in 10积分.
        if (type0 == 1) {
            if (type1 != 0) {
                mHolder.ighPriceTv.setText("￥" + mBean.getPrice());
            } else {
                mHolder.ighPriceTv.setText(mBean.getPrice() + "积分");
            }
        } else {
            mHolder.ighPriceTv.setText(mBean.getPrice() + "积分");
        }


        // The listener is set again on each bind, replacing the one left from the holder's
        // previous row.
        mHolder.itemCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOneClick.oneClick(position);
            }
        });
    }


    class GoodsSelfHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igh_iv)
        ImageView ighIv;
        @BindView(R.id.igh_hot_iv)
        ImageView ighHotIv;
        @BindView(R.id.igh_name_tv)
        TextView ighNameTv;
        @BindView(R.id.igh_price_tv)
        TextView ighPriceTv;
        @BindView(R.id.igh_salesadd_tv)
        TextView ighSalesaddTv;
        @BindView(R.id.igh_salesnum_tv)
        TextView ighSalesnumTv;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;

        GoodsSelfHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
