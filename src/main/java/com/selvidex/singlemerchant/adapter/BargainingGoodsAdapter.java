/*
 * Shows product rows for bargaining and group-buy lists in a RecyclerView, reading items from the
 * inherited data list and changing what each row shows by a mode fixed at construction. Each row
 * is inflated from one layout, its views are reached through the holder's bound fields, and
 * onBindViewHolder fills them from the item at that position. Rows in the in-progress bargaining
 * state run a countdown timer kept on the holder; binding and recycling both cancel the previous
 * timer, so a reused holder stops updating text for an item it no longer shows. Taps on the row or
 * its button go to the inherited single-click callback with the position.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.BargainingGoodsItemBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.TimeUtil;

/**
 * ---------------------
 * 砍价商品列表
 * ---------------------
 */


public class BargainingGoodsAdapter extends OyAdapter<BargainingGoodsItemBean> {
    /**
     * List mode: 0 for self-started bargains, 1 for bargains joined for friends, 2 for group-buy
     * goods. The one-argument constructor leaves it at 0, and any other value fills only the
     * shared fields.
     */
    private int type;


    public BargainingGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * @param type 0是自己发起砍价的商品列表， 1是参与好友砍价的商品列表
     */
    public BargainingGoodsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The same layout serves every mode; onBindViewHolder decides which optional views are
        // shown.
        View V = LayoutInflater.from(context).inflate(R.layout.item_bargaining_goods_self, viewGroup, false);
        BargainingHolder holder = new BargainingHolder(V);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BargainingHolder mHolder = (BargainingHolder) viewHolder;
        BargainingGoodsItemBean mBean = datalist.get(position);
        // Stops the countdown left from this holder's previous item before its views are refilled;
        // otherwise the old timer would keep writing end-time text into the new row.
        if (mHolder.timer != null) mHolder.timer.cancel();
        GlideImgUtil.glidePicNo(context, mBean.getImage(), mHolder.ighIv);
        mHolder.ighNameTv.setText("" + mBean.getTitle());
        mHolder.ighPriceTv.setText("¥" + mBean.getPrice());
        // setFlags replaces all paint flags with strike-through plus anti-alias, so the original
        // price is drawn crossed out beside the special price.
        mHolder.ighPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (type == 0) {
            //自己发起砍价的商品列表
            mHolder.ighInitiatedNumberTv.setText("已有" + mBean.getSales() + "人发起砍价");
            mHolder.ighInitiatedNumberTv.setVisibility(View.VISIBLE);

            mHolder.ighToInitiateBtm.setVisibility(View.VISIBLE);
            mHolder.ighSpecialPriceTv.setText("¥" + mBean.getKj_price());
        } else if (type == 1) {
            mHolder.ighTypeTv.setVisibility(View.VISIBLE);
            mHolder.ighSpecialPriceTv.setText("¥" + mBean.getKj_price());
            mHolder.ighEndTimeTv.setVisibility(View.GONE);
            // Status 1 shows a live countdown, while 2 and 3 show only a coloured label; any other
            // status leaves the label text as it was.
            switch (mBean.getStatus()) {
                case 1:
                    //砍价中
                    mHolder.ighTypeTv.setText("砍价中");
                    mHolder.ighTypeTv.setTextColor(Color.parseColor("#ecbc48"));
                    mHolder.ighEndTimeTv.setVisibility(View.VISIBLE);
                    // Remaining seconds: the end time is read as seconds, so the millisecond clock
                    // is divided by 1000. If the end is 90 seconds away, time is 90 and the timer
                    // below runs 90000 ms, ticking once a second.
                    long time = mBean.getEtime() - System.currentTimeMillis() / 1000;
                    if (time > 0) {


                        mHolder.timer = new CountDownTimer(1000 * time, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks arrive while time remains; the 已结束 branch covers a tick
                                // that reports zero.
                                if (millisUntilFinished > 0) {
                                    String d = TimeUtil.getTime(millisUntilFinished);
                                    mHolder.ighEndTimeTv.setText(d + "后结束");
                                } else {
                                    mHolder.ighEndTimeTv.setText("已结束");
                                }

                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the row is rebound. If the item is
                                // still in status 1, time is no longer positive, so the row shows
                                // 已结束 without starting a new timer.
                                notifyItemChanged(position);
                            }
                        }.start();

                    } else {
                        mHolder.ighEndTimeTv.setText("已结束");
                    }

                    break;
                case 2:
                    mHolder.ighTypeTv.setText("砍价成功");
                    mHolder.ighTypeTv.setTextColor(Color.parseColor("#23c717"));
                    break;
                case 3:
                    mHolder.ighTypeTv.setText("砍价失败");
                    mHolder.ighTypeTv.setTextColor(Color.parseColor("#f2223b"));
                    break;
            }

        } else if (type == 2) {
            //拼团的商品列表
            mHolder.ighSpecialPriceTv.setText("¥" + mBean.getPt_price());
            mHolder.ighInitiatedNumberTv.setText("已拼" + mBean.getSales() + "件");
            mHolder.ighInitiatedNumberTv.setVisibility(View.VISIBLE);
            // All three avatar slots are hidden first, so a reused holder does not keep avatars
            // from an earlier item, and then up to three are shown. With two users, slots 0 and 1
            // are loaded and slot 2 stays hidden. More than three users still show only three.
            mHolder.bgHead0Iv.setVisibility(View.GONE);
            mHolder.bgHead1Iv.setVisibility(View.GONE);
            mHolder.bgHead2Iv.setVisibility(View.GONE);
            if (mBean.getUser() != null && mBean.getUser().size() > 0) {
                GlideImgUtil.glidePicNo(context, mBean.getUser().get(0).getAvatar(), mHolder.bgHead0Iv, 50);
                mHolder.bgHead0Iv.setVisibility(View.VISIBLE);
                if (mBean.getUser().size() >= 2) {
                    GlideImgUtil.glidePicNo(context, mBean.getUser().get(1).getAvatar(), mHolder.bgHead1Iv, 50);
                    mHolder.bgHead1Iv.setVisibility(View.VISIBLE);
                }
                if (mBean.getUser().size() >= 3) {
                    GlideImgUtil.glidePicNo(context, mBean.getUser().get(2).getAvatar(), mHolder.bgHead2Iv, 50);
                    mHolder.bgHead2Iv.setVisibility(View.VISIBLE);
                }
            }

        }


        // The whole row and the action button report the same position to the shared callback, so
        // the receiver cannot tell which one was tapped.
        mHolder.itemCl.setOnClickListener(v -> onOneClick.oneClick(position));
        mHolder.ighToInitiateBtm.setOnClickListener(v -> onOneClick.oneClick(position));


    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        // A row leaving the list stops its countdown.
        BargainingHolder mHolder = (BargainingHolder) viewHolder;
        if (mHolder.timer != null) mHolder.timer.cancel();
    }


    class BargainingHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.igh_type_tv)
        TextView ighTypeTv;
        @BindView(R.id.igh_iv)
        ImageView ighIv;
        @BindView(R.id.igh_cv)
        CardView ighCv;
        @BindView(R.id.igh_name_tv)
        TextView ighNameTv;
        @BindView(R.id.igh_initiated_number_tv)
        TextView ighInitiatedNumberTv;
        @BindView(R.id.igh_price_tv)
        TextView ighPriceTv;
        @BindView(R.id.igh_special_price_tv)
        TextView ighSpecialPriceTv;
        @BindView(R.id.igh_price_cl)
        ConstraintLayout ighPriceCl;
        @BindView(R.id.igh_to_initiate_btm)
        Button ighToInitiateBtm;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;
        @BindView(R.id.bg_head2_iv)
        ImageView bgHead2Iv;
        @BindView(R.id.bg_head1_iv)
        ImageView bgHead1Iv;
        @BindView(R.id.bg_head0_iv)
        ImageView bgHead0Iv;
        @BindView(R.id.igh_end_time_tv)
        TextView ighEndTimeTv;
        /**
         * Countdown for the current item, or null if none was started. It is kept on the holder so
         * later binds and recycling can cancel it.
         */
        CountDownTimer timer;

        BargainingHolder(View view) {
            super(view);
            // Fills the annotated fields from the view through the matching binding class.
            ButterKnife.bind(this, view);
        }
    }
}
