/*
 * Shows rows of BaseBean items that report clicks by position. Each row is inflated from the
 * normal item layout and held by a NorHolder with four bound views. On binding, only the row
 * container receives a click listener, and that listener hands the row's position to the adapter's
 * onOneClick callback. The shown code writes no bean data into the title, time or content views.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.bean.BaseBean;

public class ZZOneAdapter extends OyAdapter<BaseBean> {
    public ZZOneAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_normal, parent, false);
        return new NorHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NorHolder mHolder = (NorHolder) holder;

        // Each bind replaces the previous listener, so a recycled holder reports the position it
        // was most recently bound to.
        mHolder.itemCl.setOnClickListener(v -> onOneClick.oneClick(position));
    }


    class NorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.noi_title_tv)
        TextView noiTitleTv;
        @BindView(R.id.noi_time_tv)
        TextView noiTimeTv;
        @BindView(R.id.noi_content_tv)
        TextView noiContentTv;
        @BindView(R.id.item_cl)
        LinearLayout itemCl;

        NorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
