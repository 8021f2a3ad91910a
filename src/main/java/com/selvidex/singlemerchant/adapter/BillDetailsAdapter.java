/*
 * Lists bill entries, one row per order item, showing its memo, creation time and amount. Rows
 * come from the inherited data list, and each bind writes three text views from the item at that
 * position.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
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
import com.selvidex.singlemerchant.bean.DlsShoukuanBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.TimeUtil;

/**
 * ---------------------
 * 账单详情
 * ---------------------
 */


public class BillDetailsAdapter extends OyAdapter<DlsShoukuanBean.OrderBean> {
    /**
     * Set only by the two-argument constructor; the one-argument form leaves it at 0.
     */
    private int type;


    public BillDetailsAdapter(Context context) {
        super(context);
    }


    public BillDetailsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View V = LayoutInflater.from(context).inflate(R.layout.item_bill_details, viewGroup, false);
        BillDetailsHolder holder = new BillDetailsHolder(V);
        return holder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BillDetailsHolder mHolder = (BillDetailsHolder) viewHolder;
        DlsShoukuanBean.OrderBean mBean = datalist.get(position);
        // If getMemo returns null, the concatenation shows the text null instead of passing null
        // to setText.
        mHolder.iroStatusTv.setText("" + mBean.getMemo());
        // createtime is treated as seconds: appending 000 turns it into a millisecond string
        // before formatting, so 12 becomes 12000.
        String time = TimeUtil.stampToDate(mBean.getCreatetime()+"000", "yyyy-MM-dd HH:mm:ss");
        mHolder.iroTimeTv.setText("" + time);
        // Every amount is shown with a plus sign, so money 5 appears as +5.
        String money = "+";
        mHolder.iroMoneyTv.setText(money + mBean.getMoney());

    }


    class BillDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iro_status_tv)
        TextView iroStatusTv;
        @BindView(R.id.iro_time_tv)
        TextView iroTimeTv;
        @BindView(R.id.iro_reason_tv)
        TextView iroReasonTv;
        @BindView(R.id.iro_money_tv)
        TextView iroMoneyTv;
        @BindView(R.id.igh_cv)
        CardView ighCv;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;

        BillDetailsHolder(View view) {
            super(view);
            // Binds the annotated fields once per holder, when it is created.
            ButterKnife.bind(this, view);
        }
    }
}
