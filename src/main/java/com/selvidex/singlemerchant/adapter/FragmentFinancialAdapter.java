/*
 * Fills the rows of a financial record list from FinancialBean items, in one of two layouts chosen
 * by the type passed to the constructor. onCreateViewHolder inflates item_financial into a
 * FragmentFinancialHolder. onBindViewHolder takes the bean at the position from datalist and
 * writes it into that holder's views. Type 1 shows an incoming amount with the user's avatar, name
 * and order amount (订单金额). Type 2 shows a withdrawal (提现) with a minus sign and a coloured review
 * status, and a rejected entry offers a dialog with the reason.
 */
package com.selvidex.singlemerchant.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.FinancialBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class FragmentFinancialAdapter extends OyAdapter<FinancialBean> {

    private int type = 1;

    public FragmentFinancialAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_financial, parent, false);
        return new FragmentFinancialHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FragmentFinancialHolder mHolder = (FragmentFinancialHolder) holder;
        FinancialBean mBean = datalist.get(position);
        // Any type other than 1 or 2 skips both branches, so only the time is written and the
        // other views keep what the layout or an earlier bind left in them.
        if(type == 1){
            mHolder.itemMoney.setText("+" + mBean.getMoney());
            GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.itemImg, 34);
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            mHolder.itemTitle.setText("" + mBean.getUsername());
            mHolder.itemOrderamount.setVisibility(View.VISIBLE);
            mHolder.itemOrderamount.setText("订单金额：" + mBean.getPrice());
            mHolder.itemStatus.setVisibility(View.GONE);
            mHolder.itemSeewhyTv.setVisibility(View.GONE);
        }else if(type == 2){
            mHolder.itemOrderamount.setVisibility(View.GONE);
            mHolder.itemMoney.setText("-" + mBean.getMoney());
            mHolder.itemTitle.setText("提现");
            mHolder.itemStatus.setVisibility(View.VISIBLE);
            // The reason link is hidden before the switch so that a holder recycled from a
            // rejected row does not keep it for a pending or approved one. Only case 2 shows it
            // again.
            mHolder.itemSeewhyTv.setVisibility(View.GONE);
            switch (mBean.getStatus()){
                case 0:
                    mHolder.itemStatus.setTextColor(context.getResources().getColor(R.color.colorffb14d));
                    mHolder.itemStatus.setText("审核中");
                    break;
                case 1:
                    mHolder.itemStatus.setTextColor(context.getResources().getColor(R.color.color2cd63e));
                    mHolder.itemStatus.setText("审核通过");
                    break;
                case 2:
                    mHolder.itemStatus.setTextColor(context.getResources().getColor(R.color.colordb0e0e));
                    mHolder.itemStatus.setText("驳回");
                    mHolder.itemSeewhyTv.setVisibility(View.VISIBLE);
                    // The lambda captures this row's bean, so the dialog shows the reason of the
                    // entry that was bound. The 确定 (OK) button only closes the dialog.
                    mHolder.itemSeewhyTv.setOnClickListener(view -> {
                        new AlertDialog.Builder(context)
                                .setTitle(mBean.getReason() + "")
                                .setPositiveButton("确定", (dialog, which) -> { })
                                .show();
                    });
                    break;
            }
            GlideImgUtil.glidePic(context, "", mHolder.itemImg, 34, R.mipmap.txtx);
        }
        mHolder.itemTime.setText("" + mBean.getCreatetime());
    }

    class FragmentFinancialHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_money)
        TextView itemMoney;
        @BindView(R.id.item_orderamount)
        TextView itemOrderamount;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_line)
        View itemLine;
        @BindView(R.id.item_status)
        TextView itemStatus;
        @BindView(R.id.item_seewhy_tv)
        TextView itemSeewhyTv;

        FragmentFinancialHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
