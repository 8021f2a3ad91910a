/*
 * Fills the rows of a list of people from FinancialBean items, reusing the item_financial layout
 * and a holder identical to the financial adapter's. onCreateViewHolder inflates that layout.
 * onBindViewHolder takes the bean at the position from datalist and shows its avatar, its user
 * name, the count from getDirect_push_num followed by 人 (people), and its creation time.
 */
package com.selvidex.singlemerchant.adapter;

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

public class FragmentMyInfluenceAdapter extends OyAdapter<FinancialBean> {

    private int type = 1;

    public FragmentMyInfluenceAdapter(Context context, int type) {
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
        // Every bind hides the order amount, status and reason link unconditionally, so a recycled
        // holder looks the same whatever it showed before.
        mHolder.itemOrderamount.setVisibility(View.GONE);
        // The empty-string prefix shows a null name as "null" instead of failing.
        mHolder.itemTitle.setText("" + mBean.getUsername());
        mHolder.itemStatus.setVisibility(View.GONE);
        mHolder.itemSeewhyTv.setVisibility(View.GONE);
        GlideImgUtil.glidePicNo(context, mBean.getAvatar(), mHolder.itemImg, 34);
        // The count goes into the money field, so a count of 3 displays as "3人".
        mHolder.itemMoney.setText(mBean.getDirect_push_num() + "人");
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
