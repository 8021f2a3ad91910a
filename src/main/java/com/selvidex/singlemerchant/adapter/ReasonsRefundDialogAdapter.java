/*
 * Shows each bean of the adapter's list as a checkbox whose text and checked state come from the
 * bean, and passes checkbox taps to onOneClick with the row position. Selection is not stored
 * here: isSelect is only read during a bind. The callback owner must therefore update the beans
 * and refresh the rows for a change to last. The class also holds joinCart, which posts one unit
 * of a goods item with the saved token to a cart endpoint and reports the result by toast and an
 * EventBus event.
 */
package com.selvidex.singlemerchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.bean.ReasonsRefundBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import org.greenrobot.eventbus.EventBus;

public class ReasonsRefundDialogAdapter extends OyAdapter<ReasonsRefundBean> {

    public ReasonsRefundDialogAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reasonsrefunddialog, parent, false);
        return new ReasonsRefundDialogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ReasonsRefundDialogHolder mHolder = (ReasonsRefundDialogHolder) holder;
        ReasonsRefundBean mBean = datalist.get(position);

        // Concatenating with an empty string turns any getData value into text; a null value is
        // shown as "null".
        mHolder.rbCb.setText(""+mBean.getData());
        // This is set on every bind because a recycled checkbox keeps the checked state of its
        // previous row.
        mHolder.rbCb.setChecked(mBean.isSelect());


        // Android toggles the checkbox before this listener runs, but the bean is not changed
        // here, so a rebind shows the bean's isSelect again.
        mHolder.rbCb.setOnClickListener(v -> {
            onOneClick.oneClick(position);
        });

    }

    /**
     * 添加进购物车
     */
    private void joinCart(HomeGoodsBean bean) {
        HttpParams params = new HttpParams();
        // The token is read from SPHelper on each call and falls back to an empty string when none
        // is saved. num is fixed at 1, so each call adds one unit.
        params.put("token", SPHelper.getString(MeConstant.Token,""));
        params.put("goods_id",bean.getId());
        params.put("attr_id",bean.getAttr_id());
        params.put("num",1);
        // The context is cast to Activity, so this call needs an adapter built with an Activity,
        // or the cast throws. Exactly one of the three callbacks reports the outcome: success, a
        // server failure, or a transport error.
        HpGo.newInstance().HttpGo((Activity) context, "http://www.merchant.example/api/cart/join_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(context,msg);
                // Other screens can listen for the "upCartData" event on the default EventBus and
                // reload their cart data after a successful join.
                EventBus.getDefault().post(new MessageEvent("upCartData", "更新购物车", "1"));
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(context,msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(context,code+","+errorMsg);
            }
        });
    }





    /**
     * A holder with one CheckBox. ButterKnife fills it in the constructor, so it is ready before
     * the first bind.
     */
    class ReasonsRefundDialogHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_cb)
        CheckBox rbCb;

        ReasonsRefundDialogHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
