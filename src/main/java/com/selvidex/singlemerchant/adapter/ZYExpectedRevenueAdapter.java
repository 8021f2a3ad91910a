/*
 * Shows a list of purchased orders as expected-revenue rows, one row per bean in the inherited
 * data list. onCreateViewHolder inflates one row layout and wraps it in a BargainingHolder, whose
 * fields are filled by ButterKnife. onBindViewHolder then copies the order's image, title,
 * purchase time, extra earnings and release status into that holder. Only five of the holder's
 * fifteen views are written; the others keep whatever the layout gives them.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.ZYExpectedRevenueBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.TimeUtil;

/**
 * Description:我的  预期收益
 */

public class ZYExpectedRevenueAdapter extends OyAdapter<ZYExpectedRevenueBean.OrderBean> {
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it at 0.
     */
    private int type;


    public ZYExpectedRevenueAdapter(Context mContext) {
        super(mContext);
    }

    public ZYExpectedRevenueAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_xpected_revenue, parent, false);
        return new BargainingHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BargainingHolder mHolder = (BargainingHolder) holder;
        ZYExpectedRevenueBean.OrderBean mBean = datalist.get(position);

        GlideImgUtil.glidePicNo(context, mBean.getImage(), mHolder.ighIv);
        // The empty-string concatenation turns a null title into the text "null" rather than
        // failing.
        mHolder.ighNameTv.setText(mBean.getTitle() + "");
        // The creation time is formatted with the full date-and-time pattern behind a
        // purchase-time label.
        mHolder.ighInitiatedNumberTv.setText("购买时间：" + TimeUtil.getLongToDatePHP(mBean.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
        mHolder.ighInitiatedNumberTv.setVisibility(View.VISIBLE);
        // The extra-earnings figure is appended to its label as is, with no number formatting.
        mHolder.ighSpecialPriceTv.setText("额外收益：" + mBean.getXxf_money());


        // Status 0 shows pending release and 1 shows released. Any other value leaves the state
        // text as it was.
        switch (mBean.getStatus()) {
            case 0: //待释放
                mHolder.ighStateTv.setText("待释放");

                break;
            case 1: //已释放
                mHolder.ighStateTv.setText("已释放");

                break;

            default:
                break;
        }
    }

    /**
     * One row's views, found by id when the holder is built and reused for every position the
     * holder is bound to.
     */
    class BargainingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igh_type_tv)
        TextView ighTypeTv;
        @BindView(R.id.igh_iv)
        ImageView ighIv;
        @BindView(R.id.igh_cv)
        CardView ighCv;
        @BindView(R.id.igh_name_tv)
        TextView ighNameTv;
        @BindView(R.id.igh_state_tv)
        TextView ighStateTv;
        @BindView(R.id.igh_initiated_number_tv)
        TextView ighInitiatedNumberTv;
        @BindView(R.id.igh_price_tv)
        TextView ighPriceTv;
        @BindView(R.id.igh_special_price_tv)
        TextView ighSpecialPriceTv;
        @BindView(R.id.igh_price_cl)
        ConstraintLayout ighPriceCl;
        @BindView(R.id.igh_to_initiate_btm)
        Button ighToInitiateBtm;
        @BindView(R.id.item_cl)
        ConstraintLayout itemCl;
        @BindView(R.id.bg_head2_iv)
        ImageView bgHead2Iv;
        @BindView(R.id.bg_head1_iv)
        ImageView bgHead1Iv;
        @BindView(R.id.bg_head0_iv)
        ImageView bgHead0Iv;
        @BindView(R.id.igh_end_time_tv)
        TextView ighEndTimeTv;

        BargainingHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching binding class. Until this returns,
            // every field is still null.
            ButterKnife.bind(this, view);
        }
    }
}
