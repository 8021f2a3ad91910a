/*
 * Shows a list of image address strings as thumbnails in the item_share_f4 layout.
 * onCreateViewHolder inflates one Img4Holder per row. onBindViewHolder then hands the string at
 * that position in the inherited datalist to GlideImgUtil.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class ImageF4Adapter extends OyAdapter<String> {

    public ImageF4Adapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_share_f4, parent, false);
        return new Img4Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Img4Holder mHolder = (Img4Holder) holder;
        String s = datalist.get(position);
        // The extra argument 5 selects the four-argument glidePicNo overload, which the
        // three-argument calls in the goods adapters do not pass.
        GlideImgUtil.glidePicNo(context, s, mHolder.f4Iv, 5);
    }


    class Img4Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.f4_iv)
        ImageView f4Iv;


        Img4Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
