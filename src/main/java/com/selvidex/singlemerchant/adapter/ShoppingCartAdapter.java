/*
 * Shows each cart item from a GoodsInfoBean: image, name, attribute text, price, quantity, a
 * checkbox, plus and minus controls and a delete control. Rows are inflated in onCreateViewHolder
 * and filled in onBindViewHolder. Taps on delete, plus, minus and the checkbox are not handled
 * here; each passes the row position to one of four listener interfaces that the owner sets
 * through the setters. The adapter never edits the bean itself, so the count, the checked flag and
 * the list contents change only through what the listeners do.
 */
package com.selvidex.singlemerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.GoodsInfoBean;
import com.brisarix.adapter.OyAdapter;
import com.brisarix.utils.GlideImgUtil;

public class ShoppingCartAdapter extends OyAdapter<GoodsInfoBean> {
    /**
     * The listeners are called without a null check, so each must be set before its control can be
     * tapped.
     */
    public OnSelectClick onSelectClick;
    public OnDelClick onDelClick;
    public OnAddClick onAddClick;
    public OnReduceClick onReduceClick;

    public ShoppingCartAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoppingcart, parent, false);
        return new ShoppingCartHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShoppingCartHolder mHolder = (ShoppingCartHolder) holder;
        final GoodsInfoBean mBean = datalist.get(position);

        GlideImgUtil.glidePicNo(context, mBean.getImages(), mHolder.cogIv);
        mHolder.cogNameTv.setText("" + mBean.getName());
        mHolder.cogStyleTv.setText("" + mBean.getAttr_name());
        mHolder.cogPriceTv.setText("¥" + mBean.getPrice());
        // The quantity is cut to a whole number through a double, dropping any fraction: 3.0 gives
        // 3 and 2.9 gives 2. The same value feeds both the x-count and the stepper.
        int num = Double.valueOf(mBean.getNum()).intValue();
        mHolder.cogPnumTv.setText("x" + num);
        mHolder.tvNum.setText("" + num);

        // The box mirrors the bean's flag on every bind, so a recycled row shows the new item's
        // state rather than the last one's.
        mHolder.checkBox.setChecked(mBean.isChecked());

        // Each lambda captures the position from this bind and reports that value, not a position
        // looked up at tap time.
        mHolder.txtDelete.setOnClickListener(v -> {
            onDelClick.delClick(position);
        });

        mHolder.tvAdd.setOnClickListener(v -> {
            onAddClick.addClick(position);
        });

        mHolder.tvReduce.setOnClickListener(v -> {
            onReduceClick.reduceClick(position);
        });

        //选择
        mHolder.checkBox.setOnClickListener(v -> {
            onSelectClick.selectClick(position);
        });
    }

    class ShoppingCartHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.cog_iv)
        ImageView cogIv;
        @BindView(R.id.cog_name_tv)
        TextView cogNameTv;
        @BindView(R.id.cog_style_tv)
        TextView cogStyleTv;
        @BindView(R.id.cog_price_tv)
        TextView cogPriceTv;
        @BindView(R.id.cog_pnum_tv)
        TextView cogPnumTv;
        @BindView(R.id.cog_view)
        View cogView;
        @BindView(R.id.tv_reduce)
        TextView tvReduce;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.ica_numcheck_llt)
        LinearLayout icaNumcheckLlt;
        @BindView(R.id.txt_delete)
        TextView txtDelete;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        ShoppingCartHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectClick {
        void selectClick(int position);
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public interface OnDelClick {
        void delClick(int position);
    }

    public void setOnDelClick(OnDelClick onDelClick) {
        this.onDelClick = onDelClick;
    }

    public interface OnAddClick {
        void addClick(int position);
    }

    public void setOnAddClick(OnAddClick onAddClick) {
        this.onAddClick = onAddClick;
    }

    public interface OnReduceClick {
        void reduceClick(int position);
    }

    public void setOnReduceClick(OnReduceClick onReduceClick) {
        this.onReduceClick = onReduceClick;
    }

}
