/*
 * Shows the message list from OyAdapter's datalist in item_message rows: title, time, content
 * rendered from HTML, and an unread dot driven by read_status. Each row's container forwards taps
 * to onOneClick with the row position.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public class MessageListAdapter extends OyAdapter<MessageBean> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MessageHolder mHolder = (MessageHolder) holder;
        MessageBean mBean = datalist.get(position);
        // Prefixing "" makes a null title or time show as the text "null".
        mHolder.messageTitle.setText("" + mBean.getTitle());//消息标题
        mHolder.messageTime.setText("" + mBean.getCreatetime());
        // Html.fromHtml parses the markup into styled text, but concatenating with "" turns it
        // into a plain String. The tags are dropped and only their text remains, without styling.
        mHolder.contentTv.setText("" + Html.fromHtml(mBean.getContent()));

        String status = mBean.getRead_status();
        // read_status may arrive as integer or decimal text, so "1" and "1.0" both count as read
        // and hide the dot, while "0" and "0.0" show it. Any other value, including null, leaves
        // the dot's visibility unchanged.
        if ("1".equals(status) || "1.0".equals(status)) {
            mHolder.spotV.setVisibility(View.GONE);//状态：0表示未读，1表示已读
        } else {
            if ("0".equals(status) || "0.0".equals(status)) {
                mHolder.spotV.setVisibility(View.VISIBLE);
            }
        }

        // onOneClick must be set before any tap, and the position passed is the one captured at
        // bind time.
        mHolder.itemCl.setOnClickListener(v-> onOneClick.oneClick(position));

    }

    class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spot_v)
        View spotV;//是否已读
        @BindView(R.id.message_title)
        TextView messageTitle;//标题
        @BindView(R.id.message_time)
        TextView messageTime;//时间
        @BindView(R.id.title_ll)
        LinearLayout titleLl;//标题
        @BindView(R.id.content_tv)
        TextView contentTv; //消息内容
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;

        MessageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
