/*
 * Shows a list of shops, each row with an image, name, scope tag and a line of goods counts. Items
 * come from the inherited data list, and a tap anywhere on the row container passes its position
 * to the inherited single-click callback.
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
import com.selvidex.singlemerchant.bean.BetterShopListBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * description：优质店铺适配器
 */
public class BetterShopAdapter extends OyAdapter<BetterShopListBean> {

    public BetterShopAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View V = LayoutInflater.from(context).inflate(R.layout.item_better_shop, viewGroup, false);

        BShopHolder holder = new BShopHolder(V);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BShopHolder mHolder = (BShopHolder) viewHolder;
        BetterShopListBean mBean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, mBean.getImage(), mHolder.imgPic);
        mHolder.signTv.setText(mBean.getFanwei());
        mHolder.txtContent.setText(mBean.getTitle());
        // The counts line joins both numbers into one string; goods_count 12 and count 3 give
        // 12件商品再售  |  近3天上新3件.
        mHolder.txtMes.setText(mBean.getGoods_count() + "件商品再售  |  近3天上新" + mBean.getCount() + "件");
        // The lambda keeps the position from this bind, and that value is what the callback
        // receives on a tap.
        mHolder.llParent.setOnClickListener(v -> onOneClick.oneClick(position));
    }

    class BShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPic)
        CircleImageView imgPic;
        @BindView(R.id.txtContent)
        TextView txtContent;
        @BindView(R.id.sign_tv)
        TextView signTv;
        @BindView(R.id.txtMes)
        TextView txtMes;
        @BindView(R.id.llParent)
        LinearLayout llParent;

        BShopHolder(View view) {
            super(view);
            // Fills the annotated fields at creation, so binds only set data.
            ButterKnife.bind(this, view);
        }
    }
}
