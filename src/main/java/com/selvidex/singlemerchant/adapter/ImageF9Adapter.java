/*
 * Shows a list of image address strings as thumbnails in the item_share_f9 layout.
 * onCreateViewHolder inflates one Img9Holder per row. onBindViewHolder then hands the string at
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

public class ImageF9Adapter extends OyAdapter<String> {

    public ImageF9Adapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_share_f9, parent, false);
        return new Img9Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Img9Holder mHolder = (Img9Holder) holder;
        String s = datalist.get(position);
        // The extra argument 5 selects the four-argument glidePicNo overload, which the
        // three-argument calls in the goods adapters do not pass.
        GlideImgUtil.glidePicNo(context, s, mHolder.f9Iv, 5);
    }


    class Img9Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.f9_iv)
        ImageView f9Iv;


        Img9Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
