/*
 * Fills goods cards from HomeGoodsBean items and forwards taps to the two inherited click
 * callbacks, onOneClick and onTwoClick. onCreateViewHolder inflates item_goods_home into a
 * GoodsHomeHolder. onBindViewHolder writes the image, name, attribute name and price into it,
 * toggles the recommend badge and attaches both listeners.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class HomeGoodsAdapter extends OyAdapter<HomeGoodsBean> {

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int type ;

    public HomeGoodsAdapter(Context context) {
        super(context);
    }

    public HomeGoodsAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_home, parent, false);
        return new GoodsHomeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsHomeHolder mHolder = (GoodsHomeHolder) holder;
        HomeGoodsBean mBean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, mBean.getImages(), mHolder.hotgoodsitemImg);
        // Only the value 1 shows the badge. Every other value, including 0, hides it, and the else
        // branch also resets a recycled card that showed the badge.
        if(mBean.getIs_recommend() == 1){
            mHolder.hotgoodsitemrecommendLl.setVisibility(View.VISIBLE);
        }else{
            mHolder.hotgoodsitemrecommendLl.setVisibility(View.GONE);
        }
        // The empty-string prefix turns any value into text, and a null value shows as "null".
        mHolder.hotgoodsitemtitleTv.setText("" + mBean.getName());
        mHolder.hotgoodsitemspecificationsTv.setText("" + mBean.getAttr_name());
        mHolder.hotgoodsitemmoneyTv.setText("" + mBean.getPrice());
        // The listeners capture the position from this bind and read onOneClick and onTwoClick
        // only when tapped, so those callbacks must be set before the user taps. Tapping
        // hotgoodsitemjoinImg calls oneClick, and tapping item_cl calls twoClick, each with the
        // index from the bind.
        mHolder.hotgoodsitemjoinImg.setOnClickListener(v -> {
            onOneClick.oneClick(position);
        });
        mHolder.itemCl.setOnClickListener(v -> onTwoClick.twoClick(position));
    }

    class GoodsHomeHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.hotgoodsitem_img)
        ImageView hotgoodsitemImg;
        @BindView(R.id.hotgoodsitemrecommend_ll)
        LinearLayout hotgoodsitemrecommendLl;
        @BindView(R.id.hotgoodsitemtitle_tv)
        TextView hotgoodsitemtitleTv;
        @BindView(R.id.hotgoodsitemspecifications_tv)
        TextView hotgoodsitemspecificationsTv;
        @BindView(R.id.hotgoodsitemmoney_tv)
        TextView hotgoodsitemmoneyTv;
        @BindView(R.id.hotgoodsitemjoin_img)
        ImageView hotgoodsitemjoinImg;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;

        GoodsHomeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
