/*
 * Shows a list of images where each item is a plain string passed to GlideImgUtil as the image
 * source. onCreateViewHolder inflates item_img into a GoodsImgHolder, and onBindViewHolder loads
 * the string at the position into that holder's imgGoods view.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class GoodsImgAdapter extends OyAdapter<String> {

    public GoodsImgAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        return new GoodsImgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a GoodsImgHolder.
        GoodsImgHolder mHolder = (GoodsImgHolder) holder;
        String mBean = datalist.get(position);
        // Passes 5 as the numeric argument, where the financial adapters pass 34 for their
        // avatars.
        GlideImgUtil.glidePicNo(context, mBean, mHolder.imgGoods, 5);
    }

    class GoodsImgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgGoods)
        ImageView imgGoods;

        GoodsImgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
