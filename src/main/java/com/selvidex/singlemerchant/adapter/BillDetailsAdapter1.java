/*
 * Shows withdrawal records (TixianBean items) in a RecyclerView list. onCreateViewHolder inflates
 * item_bill_details into a BillDetailsHolder1 whose views ButterKnife binds, and onBindViewHolder
 * fills those views from the bean at that position in the inherited datalist. The binding turns
 * the numeric status into a label, shows a reason only for status 3, and formats the creation time
 * and amount.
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

//提现记录
public class BillDetailsAdapter1 extends OyAdapter<DlsShoukuanBean.TixianBean> {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it at 0.
     */
    private int type;

    public BillDetailsAdapter1(Context context) {
        super(context);
    }

    public BillDetailsAdapter1(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill_details, parent, false);
        return new BillDetailsHolder1(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillDetailsHolder1 mHolder = (BillDetailsHolder1) holder;
        DlsShoukuanBean.TixianBean mBean = datalist.get(position);

        // The reason view is hidden first on every bind so that a recycled holder from a status-3
        // row does not keep showing a stale reason; only case 3 makes it visible again.
        mHolder.iroReasonTv.setVisibility(View.GONE);

        // Status 1 to 4 each pick a label, for example 3 gives "未通过" plus the cause text. Any
        // other value falls to default, which leaves whatever text the recycled holder last
        // showed.
        switch (mBean.getStatusX()) {
            case 1:
                //待审核
                mHolder.iroStatusTv.setText("待审核");
                break;
            case 2:
                //审核通过
                mHolder.iroStatusTv.setText("审核通过");
                break;
            case 3:
                //未通过
                mHolder.iroStatusTv.setText("未通过");
                mHolder.iroReasonTv.setVisibility(View.VISIBLE);
                mHolder.iroReasonTv.setText("" + mBean.getCauseX());
                break;
            case 4:
                //提现成功
                mHolder.iroStatusTv.setText("提现成功");
                break;
            default:
                break;
        }

        // Appends "000" to the timestamp's text, so a value of 12 becomes "12000", before TimeUtil
        // formats it as year-month-day hours:minutes:seconds.
        String time = TimeUtil.stampToDate(mBean.getCreatetimeX() + "000", "yyyy-MM-dd HH:mm:ss");

        mHolder.iroTimeTv.setText("" + time);
        // The amount is always shown with a leading "+", so a total of 50 displays as "+50".
        mHolder.iroMoneyTv.setText("+" + mBean.getTotalX());


    }


    /**
     * Inner, non-static holder; ButterKnife.bind in the constructor fills the annotated fields
     * from the row view.
     */
    class BillDetailsHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.iro_status_tv)
        TextView iroStatusTv;
        @BindView(R.id.iro_time_tv)
        TextView iroTimeTv;
        @BindView(R.id.iro_reason_tv)
        TextView iroReasonTv;
        @BindView(R.id.iro_money_tv)
        TextView iroMoneyTv;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;
        @BindView(R.id.igh_cv)
        CardView ighCv;

        BillDetailsHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
