/*
 * Binds product entries into cards that show an image, name, attribute, price and a recommend
 * badge. A tap on the join image goes to the OnOneClick listener and a tap on the card goes to the
 * OnTwoClick listener, each with the bound bean. Both listeners are public fields, set through the
 * setters or directly, and they must be set before the user taps a row.
 */
package com.selvidex.singlemerchant.dyh.jinhuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.brisarix.utils.GlideImgUtil;

public class GoodsTwoAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {
    public GoodsTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Read inside the click lambdas at tap time, not at bind time, so a listener set after binding
     * still receives taps.
     */
    public OnTwoClick onTwoClick;
    public OnOneClick onOneClick;

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean item) {
        ImageView hotgoodsitem_img = helper.getView(R.id.hotgoodsitem_img);
        TextView hotgoodsitemtitle_tv = helper.getView(R.id.hotgoodsitemtitle_tv);
        TextView hotgoodsitemspecifications_tv = helper.getView(R.id.hotgoodsitemspecifications_tv);
        TextView hotgoodsitemmoney_tv = helper.getView(R.id.hotgoodsitemmoney_tv);
        ImageView hotgoodsitemjoin_img = helper.getView(R.id.hotgoodsitemjoin_img);
        LinearLayout hotgoodsitemrecommend_ll = helper.getView(R.id.hotgoodsitemrecommend_ll);
        CardView item_cv = helper.getView(R.id.item_cv);

        GlideImgUtil.glidePic(mContext, item.getImages(), hotgoodsitem_img);

        // The badge shows only when is_recommend is exactly 1. Any other value uses GONE, so the
        // badge also takes no space in the card.
        if (item.getIs_recommend() == 1) {
            hotgoodsitemrecommend_ll.setVisibility(View.VISIBLE);
        } else {
            hotgoodsitemrecommend_ll.setVisibility(View.GONE);
        }
        // Appending "" turns each value into a String, so setText takes text and never treats a
        // number as a resource id. A null value shows as the text "null".
        hotgoodsitemtitle_tv.setText(item.getName() + "");
        hotgoodsitemspecifications_tv.setText(item.getAttr_name() + "");
        hotgoodsitemmoney_tv.setText(item.getPrice() + "");

        //加入购物车
        hotgoodsitemjoin_img.setOnClickListener(v -> onOneClick.oneClick(item));
        // Each bind installs new lambdas that capture this row's item, so a recycled card reports
        // the bean it currently shows.
        item_cv.setOnClickListener(v -> onTwoClick.twoClick(item));
    }

    /**
     * Callback for the join image. It receives the row's bean.
     */
    public interface OnOneClick {
        void oneClick(HomeGoodsBean bean);
    }

    public void setOnOneClick(OnOneClick onOneClick) {
        this.onOneClick = onOneClick;
    }

    /**
     * Callback for a tap anywhere on the card. It receives the row's bean.
     */
    public interface OnTwoClick {
        void twoClick(HomeGoodsBean bean);
    }

    public void setOnTwoClick(OnTwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }
}
