/*
 * Binds rows that show a member's avatar and nickname, how many people are still missing, and a
 * live countdown to the bean's end time. Each holder keeps at most one CountDownTimer. A bind
 * cancels the holder's old timer before starting a new one. The timer rewrites the remaining-time
 * text once a second, and when it finishes it asks the adapter to rebind the position, which then
 * shows the expired text. Taps on the goto view pass the position to onOneClick.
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
import com.tencent.mm.opensdk.utils.Log;

import de.hdodenhof.circleimageview.CircleImageView;

public class PTListAdapter extends OyAdapter<PintuanBean> {

    public PTListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pt, parent, false);
        return new PTHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PTHolder mHolder = (PTHolder) holder;
        PintuanBean mBean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.iptImgCiv);

        // The listener is replaced on every bind so that taps report this row's position, not the
        // position from the holder's earlier use.
        mHolder.iptGotoTv.setOnClickListener(v -> {
            Log.e("adt", "调用0");
            onOneClick.oneClick(position);
        });

        mHolder.iptNameTv.setText(mBean.getNickname());

        // Both values are in seconds. currentTimeMillis is divided by 1000, so getPt_etime must be
        // an epoch-second count for the difference to be the seconds left.
        long now = System.currentTimeMillis() / 1000;
        long time = mBean.getPt_etime() - now;

        String content = "还差<span><font color=\"#E92828\">" + mBean.getCount() + "人</span>拼成";
        // Html.fromHtml turns the font tag into styled text, so the count is drawn in the given
        // color and the rest in the default color.
        mHolder.iptLackTv.setText(Html.fromHtml(content));


        // A recycled holder may still have a timer running from the row it showed before. Without
        // this cancel, that timer would keep writing its own countdown into this row's time view.
        if (mHolder.timer != null) {
            mHolder.timer.cancel();
            mHolder.timer = null;
        }
        if (time > 0) {
            // Example: an end time 90 seconds after now gives time 90, which starts a 90000 ms
            // timer that ticks every 1000 ms. A time of zero or less skips the timer and shows the
            // expired text at once.
            mHolder.timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished > 0) {
                        // The text is formatted from millisUntilFinished.
                        String d = TimeUtil.getTime(millisUntilFinished);
                        mHolder.iptTimeTv.setText("剩余" + d);
                    } else {
                        mHolder.iptTimeTv.setText("已过期");
                    }
                }

                @Override
                public void onFinish() {
                    // Rebinding the same position runs the time check again. Time is now zero or
                    // less, so the expired branch runs and no new timer starts.
                    PTListAdapter.this.notifyItemChanged(position);
                }
            }.start();
        } else {
            mHolder.iptTimeTv.setText("已过期");
        }
    }

    class PTHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ipt_img_civ)
        CircleImageView iptImgCiv;
        @BindView(R.id.ipt_name_tv)
        TextView iptNameTv;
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
         * The holder's running countdown, kept so that the next bind of this holder can cancel it.
         * It is null when no timer is running.
         */
        CountDownTimer timer;

        PTHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
