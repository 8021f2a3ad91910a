/*
 * Feeds MessageBean items from OyAdapter's datalist into rows inflated from item_message_one and
 * shows each message's title and time. onCreateViewHolder builds a MessageHolder, whose
 * constructor binds its view fields through ButterKnife. onBindViewHolder fills those fields and
 * forwards row taps to the onOneClick callback with the row position.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.MessageBean;
import com.brisarix.adapter.OyAdapter;

/**
 * 消息
 */
public class MessageAdapter extends OyAdapter<MessageBean> {


    public MessageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout params from the row XML
        // but leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_one, parent, false);
        return new MessageAdapter.MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a MessageHolder, whatever
        // the view type.
        MessageHolder mHolder = (MessageHolder) holder;
        MessageBean mBean = datalist.get(position);

        mHolder.imTitleTv.setText(mBean.getTitle());//标题
        mHolder.imTimeTv.setText(mBean.getCreatetime());//时间

        // A tap passes the position this row had when it was bound. onOneClick must be set before
        // any tap, since it is called here without a null check.
        mHolder.itemCl.setOnClickListener(v-> onOneClick.oneClick(position));


    }

    /**
     * Inner view holder whose annotated fields ButterKnife fills from the row view when the
     * constructor calls bind.
     */
    class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_dot)
        View imDot;
        @BindView(R.id.im_title_tv)
        TextView imTitleTv;
        @BindView(R.id.im_time_tv)
        TextView imTimeTv;
        @BindView(R.id.im_content_tv)
        TextView imContentTv;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;

        MessageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
