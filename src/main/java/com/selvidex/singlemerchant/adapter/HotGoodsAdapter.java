/*
 * Shows HomeGoodsBean items as cards and lets each card add its goods to the cart.
 * onBindViewHolder fills a HotGoodsHolder from the inherited datalist, toggles a recommend strip
 * and attaches two listeners. The join image calls joinCart, which sends the goods to the cart
 * endpoint through HpGo. The card itself passes its position to the inherited onTwoClick listener.
 * After a successful join, an EventBus message tells subscribers to refresh cart data.
 */
package com.selvidex.singlemerchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import org.greenrobot.eventbus.EventBus;

public class HotGoodsAdapter extends OyAdapter<HomeGoodsBean> {

    public HotGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_goods_horition, parent, false);
        return new HotGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HotGoodsHolder mHolder = (HotGoodsHolder) holder;

        final HomeGoodsBean mBean = datalist.get(position);
        GlideImgUtil.glidePicNo(context, mBean.getImages(), mHolder.hotgoodsitemImg);
        // Only an is_recommend of exactly 1 shows the strip; any other value sets it to GONE,
        // which also frees the space it would take.
        if (mBean.getIs_recommend() == 1) {
            mHolder.hotgoodsitemrecommendLl.setVisibility(View.VISIBLE);
        } else {
            mHolder.hotgoodsitemrecommendLl.setVisibility(View.GONE);
        }
        // Appending an empty string makes a null field print as the text null instead of handing
        // null to setText.
        mHolder.hotgoodsitemtitleTv.setText(mBean.getName() + "");
        mHolder.hotgoodsitemspecificationsTv.setText(mBean.getAttr_name() + "");
        mHolder.hotgoodsitemmoneyTv.setText(mBean.getPrice() + "");


        // mBean is final so this anonymous listener can capture the bean of this row.
        mHolder.hotgoodsitemjoinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCart(mBean);
            }
        });

        mHolder.itemCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTwoClick.twoClick(position);
            }
        });
    }


    class HotGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotgoodsitem_img)
        ImageView hotgoodsitemImg;
        @BindView(R.id.hotgoodsitemtitle_tv)
        TextView hotgoodsitemtitleTv;
        @BindView(R.id.hotgoodsitemspecifications_tv)
        TextView hotgoodsitemspecificationsTv;
        @BindView(R.id.hotgoodsitemmoney_tv)
        TextView hotgoodsitemmoneyTv;
        @BindView(R.id.hotgoodsitemjoin_img)
        ImageView hotgoodsitemjoinImg;
        @BindView(R.id.hotgoodsitemrecommend_ll)
        LinearLayout hotgoodsitemrecommendLl;
        @BindView(R.id.item_cv)
        CardView itemCv;

        HotGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends one unit of the bean's goods id and attribute id to the cart endpoint. Results surface
     * only as toasts plus, on success, an event.
     */
    private void joinCart(final HomeGoodsBean bean) {
        HttpParams params = new HttpParams();
        // Falls back to an empty token when none is stored under MeConstant.Token.
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("goods_id", bean.getId());
        params.put("attr_id", bean.getAttr_id());
        params.put("num", 1);

        // The context is cast to Activity for HpGo, so this adapter has to be created with an
        // Activity context.
        HpGo.newInstance().HttpGo((Activity) context, "https://www.shop.example/api/cart/join_cart?",
                params, new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        MyUtil.mytoast0(context, msg);

                        // Subscribers listening for the upCartData key reload the cart; the event
                        // is posted only after the success callback runs.
                        EventBus.getDefault().post(
                                new MessageEvent("upCartData", "更新购物车", "1"));
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // onError shows the numeric code together with the message, while onFailed
                        // below shows only the message.
                        MyUtil.mytoast0(context, code + "," + errorMsg);
                    }

                    @Override
                    public void onFailed(int code, String msg, String body) {
                        MyUtil.mytoast0(context, msg);
                    }
                });
    }

}
