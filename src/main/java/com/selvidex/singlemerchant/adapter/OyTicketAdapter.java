/*
 * Fills coupon rows of a RecyclerView from the adapter's list of beans. onCreateViewHolder
 * inflates one row layout and wraps it in a holder whose views ButterKnife binds. A full bind
 * writes the amount, end date, spending threshold and claim-button state. A partial bind with a
 * "get" payload only switches the claim button to its claimed state. Taps on the button pass the
 * row position to the adapter's onOneClick callback, so that callback must be set before rows are
 * bound.
 */
package com.selvidex.singlemerchant.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.OyTicketBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.TimeUtil;

import java.util.List;

public class OyTicketAdapter extends OyAdapter<OyTicketBean> {

    public OyTicketAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new OyTicketHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a plain rebind, so the request goes to the full two-argument
        // bind.
        if (payloads.size() == 0) {
            onBindViewHolder(holder, position);
        } else {
            OyTicketHolder mHolder = (OyTicketHolder) holder;
            OyTicketBean mBean = datalist.get(position);
            // Only the first payload is read, and it must be a String or the cast throws. A
            // payload other than "get" leaves the row unchanged.
            String payload = (String) payloads.get(0);
            if ("get".equals(payload)) {
                // Updating the bean as well as the view keeps a later full bind of this position
                // in the claimed state instead of reverting it.
                mBean.setIs_lq(1);
                mHolder.txtGet.setText("已领取");
                mHolder.txtGet.setEnabled(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OyTicketHolder mHolder = (OyTicketHolder) holder;
        OyTicketBean mBean = datalist.get(position);
        mHolder.txtQuanMoney.setText("￥" + mBean.getMoney());
        // The end time goes through TimeUtil with a yyyy-MM-dd pattern, so only the date part is
        // shown.
        mHolder.txtEndTime.setText("有效期至：" + TimeUtil.getLongToDatePHP(mBean.getEtime(),"yyyy-MM-dd"));
        mHolder.txtName.setText("满" + mBean.getTotal() + "可使用");


        // Both branches set the text and the enabled state, because a recycled holder keeps
        // whatever its previous row left. For example, with is_lq 0, a holder reused from a
        // claimed row must be enabled again.
        if (mBean.getIs_lq() == 1) {
            mHolder.txtGet.setText("已领取");
            mHolder.txtGet.setEnabled(false);
        } else {
            mHolder.txtGet.setText("领取");
            mHolder.txtGet.setEnabled(true);
        }

        // The listener is set on every bind so that it carries this row's position, not the
        // position from the holder's previous use.
        mHolder.txtGet.setOnClickListener(v -> {
            onOneClick.oneClick(position);
        });
    }

    /**
     * ButterKnife fills these fields in the constructor. Fields the binds never touch must still
     * exist in the layout, because every binding is required.
     */
    class OyTicketHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtQuanMoney)
        TextView txtQuanMoney;
        @BindView(R.id.txtType)
        TextView txtType;
        @BindView(R.id.llQuanMoney)
        LinearLayout llQuanMoney;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtEndTime)
        TextView txtEndTime;
        @BindView(R.id.llQuanFull)
        LinearLayout llQuanFull;
        @BindView(R.id.txtGet)
        TextView txtGet;
        @BindView(R.id.rlParent)
        RelativeLayout rlParent;

        OyTicketHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
