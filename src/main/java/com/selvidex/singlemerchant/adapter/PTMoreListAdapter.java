/*
 * Binds rows that show an avatar, a single styled line combining the nickname with the
 * missing-people count, and a countdown to the bean's end time. As in PTListAdapter, each holder
 * keeps one CountDownTimer. It is cancelled on every bind and replaced only while time remains,
 * and when it finishes the position is rebound. Unlike that list, the goto view forwards taps to
 * onOneClick only while the countdown runs. Ended rows show the ended text and have no listener.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.selvidex.singlemerchant.bean.PintuanBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PTMoreListAdapter extends OyAdapter<PintuanBean> {

    public PTMoreListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pt_more, parent, false);
        return new PTMoreHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PTMoreHolder mHolder = (PTMoreHolder) holder;
        PintuanBean mBean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.iptImgCiv);

        long now = System.currentTimeMillis() / 1000;
        // The difference is in seconds, because the current time is divided by 1000 before
        // getPt_etime is subtracted from.
        long time = mBean.getPt_etime() - now;

        String name = mBean.getNickname();
        // Html.fromHtml renders the span with the given font color for the missing-count part. The
        // nickname leads the line in the default color.
        String content =  name + "<span><font color=\"#777777\">还差" + mBean.getCount() + "人</span>";
        mHolder.iptLackTv.setText(Html.fromHtml(content));


        // If time is zero or less, no timer is started and the click listener is cleared in this bind.
        if (mHolder.timer != null) {
            // Cancelling first stops a timer left over from the holder's previous row from
            // overwriting this row's time view.
            mHolder.timer.cancel();
            mHolder.timer = null;
        }
        if (time > 0) {
            // Example: an end time 120 seconds away gives time 120, which starts a 120000 ms timer
            // that ticks once per 1000 ms and updates the remaining-time text on each tick.
            mHolder.timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished > 0) {
                        // The text is formatted from millisUntilFinished, which the timer updates
                        // on each tick.
                        String d = TimeUtil.getTime(millisUntilFinished);
                        mHolder.iptTimeTv.setText("剩余" + d);
                    } else {
                        mHolder.iptTimeTv.setText("已结束");
                    }
                }

                @Override
                public void onFinish() {
                    // The rebind finds time at zero or less, so it shows the ended text, starts no
                    // timer and removes the tap listener.
                    PTMoreListAdapter.this.notifyItemChanged(position);
                }
            }.start();


            // The listener is attached only while time remains, and it carries the position from
            // this bind.
            mHolder.iptGotoTv.setOnClickListener(v -> onOneClick.oneClick(position));
        } else {
            mHolder.iptTimeTv.setText("已结束");
            // Clearing is needed because a recycled holder would otherwise keep the listener from
            // an active row and forward taps for an ended one.
            mHolder.iptGotoTv.setOnClickListener(null);
        }
    }

    class PTMoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ipt_img_civ)
        CircleImageView iptImgCiv;
        @BindView(R.id.ipt_lack_tv)
        TextView iptLackTv;
        @BindView(R.id.ipt_time_tv)
        TextView iptTimeTv;
        @BindView(R.id.ipt_ll)
        LinearLayout iptLl;
        @BindView(R.id.ipt_goto_tv)
        TextView iptGotoTv;
        @BindView(R.id.item_pt)
        ConstraintLayout itemPt;

        /**
         * The running countdown for the row shown now. It is held so that the next bind can cancel
         * it, and it is null when none is active.
         */
        CountDownTimer timer;

        PTMoreHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
