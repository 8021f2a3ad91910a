/*
 * Fills each revenue-order row from a RevenueOrderBean.OrderBean in the list held by OyAdapter: a
 * date, the order number, the earnings text and a nested list of the order's goods.
 * onCreateViewHolder inflates the row layout and wraps it in a holder whose fields ButterKnife
 * fills. onBindViewHolder then writes the texts and gives the nested RecyclerView a fresh
 * ItemRevenueOrderAdapter on every bind.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.RevenueOrderBean;
import com.selvidex.singlemerchant.view.MyGridLayoutManager;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.TimeUtil;

public class RevenueOrderAdapter extends OyAdapter<RevenueOrderBean.OrderBean> {
    /**
     * Points only at the nested adapter of the row bound most recently, since every bind replaces
     * it.
     */
    private ItemRevenueOrderAdapter atAdapter;

    public RevenueOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_revenue_order, parent, false);
        return new RevenueOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RevenueOrderHolder mHolder = (RevenueOrderHolder) holder;
        final RevenueOrderBean.OrderBean mBean = datalist.get(position);

        // Three zeros are appended to the stored time before formatting, which turns a seconds
        // value into milliseconds: 1700000000 becomes the string 1700000000000, then formatted as
        // year-month-day.
        String time = TimeUtil.stampToDate(mBean.getShtime()+"000", "yyyy-MM-dd");
        mHolder.iroTimeTv.setText(time);

        mHolder.iroOrderidTv.setText("订单编号" + mBean.getOrder_id());
        mHolder.iroProfitTv.setText("收益" + mBean.getMoney() + "元");

        // A new nested adapter per bind means a recycled row never keeps goods that were added for
        // the order it showed before.
        atAdapter = new ItemRevenueOrderAdapter(context);
        // A single-column grid with scrolling turned off, so the nested goods list does not scroll
        // on its own inside the row.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 1);
        gridLayoutManager.setScrollEnabled(false);
        mHolder.iroProfitRv.setLayoutManager(gridLayoutManager);
        mHolder.iroProfitRv.setAdapter(atAdapter);

        atAdapter.setOnOneClick(pos -> {
            Log.e("adt", "点击事件");
        });
        // Goods are added only when the list is non-null and non-empty; otherwise the fresh
        // adapter stays empty.
        if (mBean.getGoods() != null && mBean.getGoods().size() > 0) {
            atAdapter.addData(mBean.getGoods());
        }
    }

    class RevenueOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iro_time_tv)
        TextView iroTimeTv;
        @BindView(R.id.iro_orderid_tv)
        TextView iroOrderidTv;
        @BindView(R.id.iro_profit_tv)
        TextView iroProfitTv;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;
        @BindView(R.id.iro_profit_rv)
        RecyclerView iroProfitRv;
        @BindView(R.id.igh_cv)
        CardView ighCv;

        RevenueOrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
