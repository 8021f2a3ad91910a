/*
 * Lists the goods of one revenue order, each row showing an image, title, unit price, quantity,
 * spec text and a line total. onCreateViewHolder inflates a RevenueOrderHolder. onBindViewHolder
 * fills it from the GoodsBean at that position in the inherited datalist and derives the total
 * from price and amount.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.RevenueOrderBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;

public class ItemRevenueOrderAdapter extends OyAdapter<RevenueOrderBean.OrderBean.GoodsBean> {

    public ItemRevenueOrderAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_item_revenue_order, parent, false);
        return new RevenueOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RevenueOrderHolder mHolder = (RevenueOrderHolder) holder;

        RevenueOrderBean.OrderBean.GoodsBean mBean = datalist.get(position);

        GlideImgUtil.glidePicNo(context, mBean.getImage(), mHolder.ighIv);
        mHolder.iiroTitleTv.setText(mBean.getTitle() + "");

        mHolder.iiroTitleTv.setText(mBean.getTitle() + "");
        mHolder.iiroPriceTv.setText(mBean.getPrice() + "");

        // Quantity is shown with an x prefix, so an amount of 3 gives x3.
        mHolder.iiroCountTv.setText("x" + mBean.getAmount());
        // Starts empty so that a failed calculation still leaves the total view with something to
        // show.
        String zPrice = "";
        try {
            // Price arrives as a string and is parsed before multiplying. For example, price
            // "12.5" and amount 3 give 37.5, which doubleTo2String turns into the displayed text.
            // A null price also throws in parseDouble and ends in the catch.
            zPrice = MyUtil.doubleTo2String(Double.parseDouble(mBean.getPrice()) * mBean.getAmount());
        } catch (Exception e) {
            // an unparsable price leaves the total empty
        }
        mHolder.iiroZpriceTv.setText(zPrice + "");
        mHolder.iiroGuigeTv.setText(mBean.getGuige() + "");
    }


    class RevenueOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igh_iv)
        ImageView ighIv;
        @BindView(R.id.igh_cv)
        CardView ighCv;

        @BindView(R.id.iiro_title_tv)
        TextView iiroTitleTv;
        @BindView(R.id.iiro_price_tv)
        TextView iiroPriceTv;
        @BindView(R.id.iiro_zprice_tv)
        TextView iiroZpriceTv;
        @BindView(R.id.iiro_count_tv)
        TextView iiroCountTv;
        @BindView(R.id.iiro_guige_tv)
        TextView iiroGuigeTv;

        RevenueOrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
