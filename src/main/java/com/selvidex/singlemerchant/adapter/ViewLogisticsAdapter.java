/*
 * Shows logistics entries from ViewLogisticsBean.DataBean, each with its description and time, in
 * a list whose first and last rows are styled apart. The first row gets the d0 icon, the layout's
 * own icon padding, a hidden lineV1 and a highlight color. Every other row gets d1, 5-pixel
 * padding, a visible lineV1 and gray text. The holder records the icon's padding once at creation
 * so the first row can restore it after recycling. The file also holds joinCart, which sends an
 * add-to-cart request for one unit of a goods item and broadcasts a cart update on success.
 */
package com.selvidex.singlemerchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.bean.ViewLogisticsBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import org.greenrobot.eventbus.EventBus;

public class ViewLogisticsAdapter extends OyAdapter<ViewLogisticsBean.DataBean> {

    public ViewLogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewlogistics, parent, false);
        return new ViewLogisticsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewLogisticsHolder mHolder = (ViewLogisticsHolder) holder;
        final ViewLogisticsBean.DataBean mBean = datalist.get(position);

        mHolder.wlxxTv.setText("" + mBean.getContext());
        mHolder.timeTv.setText("" + mBean.getFtime());
        // Each branch sets the icon, padding, line and colors, so a recycled holder never keeps
        // the other branch's look.
        if (position == 0) {
            mHolder.dIv.setImageResource(R.mipmap.d0);
            // Uses the padding read in the holder's constructor, undoing the 5-pixel padding a
            // recycled holder may still carry.
            mHolder.dIv.setPadding(mHolder.padLeft, mHolder.padTop, mHolder.padRight, mHolder.padBottom);
            mHolder.lineV1.setVisibility(View.GONE);
            mHolder.wlxxTv.setTextColor(context.getResources().getColor(R.color.colorf34c20));
            mHolder.timeTv.setTextColor(context.getResources().getColor(R.color.colorf34c20));
        } else {
            // The padding is 5 raw pixels on each side, not scaled for screen density, and the first
            // row restores the layout's own padding.
            mHolder.dIv.setPadding(5, 5, 5, 5);
            mHolder.lineV1.setVisibility(View.VISIBLE);
            mHolder.dIv.setImageResource(R.mipmap.d1);
            mHolder.wlxxTv.setTextColor(context.getResources().getColor(R.color.colorMainGray9));
            mHolder.timeTv.setTextColor(context.getResources().getColor(R.color.colorMainGray9));
        }

        // Only the last row hides lineV. In a one-item list, position 0 is both first and last, so
        // lineV and lineV1 are both hidden.
        if ((position + 1) == datalist.size()) {
            mHolder.lineV.setVisibility(View.GONE);
        } else {
            mHolder.lineV.setVisibility(View.VISIBLE);
        }
    }

    class ViewLogisticsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.d_iv)
        ImageView dIv;
        @BindView(R.id.line_v)
        View lineV;
        @BindView(R.id.line_v1)
        View lineV1;
        @BindView(R.id.wlxx_tv)
        TextView wlxxTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        /**
         * Icon padding as inflated from the layout, captured before any bind changes it.
         */
        int padLeft, padTop, padRight, padBottom;

        ViewLogisticsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            padLeft = dIv.getPaddingLeft();
            padTop = dIv.getPaddingTop();
            padRight = dIv.getPaddingRight();
            padBottom = dIv.getPaddingBottom();
        }
    }

    /**
     * Requests an add-to-cart of one unit. The stored token, the goods id and the attribute id go
     * as parameters through HpGo, and each outcome shows a toast.
     */
    private void joinCart(HomeGoodsBean bean) {
        HttpParams params = new HttpParams();
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("goods_id", bean.getId());
        params.put("attr_id", bean.getAttr_id());
        params.put("num", 1);
        // The context is cast to Activity, so this works only when the adapter was built with an
        // Activity.
        HpGo.newInstance().HttpGo((Activity) context, "http://www.shop.example/api/cart/join_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(context, msg);
                // On success an upCartData MessageEvent is posted on the default EventBus so that
                // subscribers can refresh the cart.
                EventBus.getDefault().post(new MessageEvent("upCartData", "更新购物车", "1"));
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(context, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Errors show the code and the message joined by a comma.
                MyUtil.mytoast0(context, code + "," + errorMsg);
            }
        });
    }
}
