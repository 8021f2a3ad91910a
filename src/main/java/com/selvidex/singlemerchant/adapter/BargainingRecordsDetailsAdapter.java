/*
 * Lists the people in a bargaining record, one row each with avatar, nickname and an amount. Rows
 * come from the inherited data list; the mode passed to the constructor only chooses the label put
 * before the amount.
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
import com.selvidex.singlemerchant.bean.BargainingRecordsDetailsVIPItemBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

/**
 * ---------------------
 * 砍价记录详情
 * ---------------------
 */


public class BargainingRecordsDetailsAdapter extends OyAdapter<BargainingRecordsDetailsVIPItemBean> {
    /**
     * 0 labels amounts as bargains and 1 as help given; other values add no label.
     */
    private int type;


    /**
     * @param type 0是自己发起砍价记录详情 1是助力记录
     */
    public BargainingRecordsDetailsAdapter(Context context, int type) {
        super(context);
        this.type = type;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View V = LayoutInflater.from(context).inflate(R.layout.item_bargaining_records_details, viewGroup, false);
        BargainingRecordsDetailsHolder holder = new BargainingRecordsDetailsHolder(V);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BargainingRecordsDetailsHolder mHolder = (BargainingRecordsDetailsHolder) viewHolder;
        BargainingRecordsDetailsVIPItemBean mBean = datalist.get(position);
        // Avatar loading is handed to the shared Glide helper together with the row's image view.
        GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.brdHeadIv);
        mHolder.brdNameTv.setText("" + mBean.getNickname());
        // Starts empty, so an unknown type shows the bare amount. For example, type 1 with money
        // 2.5 shows 助力：2.5, while type 5 shows 2.5.
        String title = "";
        switch (type) {
            case 0:
                title = "砍价：";
                break;
            case 1:
                title = "助力：";
                break;
        }
        mHolder.brdPriceTv.setText(title + mBean.getMoney());


    }


    class BargainingRecordsDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brd_head_iv)
        ImageView brdHeadIv;
        @BindView(R.id.brd_name_tv)
        TextView brdNameTv;
        @BindView(R.id.brd_price_tv)
        TextView brdPriceTv;

        BargainingRecordsDetailsHolder(View view) {
            super(view);
            // Binds the row fields once at creation, so each bind only sets text and images.
            ButterKnife.bind(this, view);
        }
    }
}
