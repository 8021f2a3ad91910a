/*
 * Builds goods-management rows: shop name, title, stock, price and image from each
 * JyGoodsManagerBean, plus four action buttons and a contact button. The list type given at
 * construction picks the third button's label. Taps on the buttons reach the adapter's item-child
 * click listener, which the hosting screen registers.
 */
package com.selvidex.singlemerchant.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JyGoodsManagerBean;
import com.selvidex.singlemerchant.view.JYImageViewPlus;

import java.util.List;

public class JYGoodsManagerAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JyGoodsManagerBean, BaseViewHolder> {
    /**
     * List mode shared by every row, so all rows in one adapter show the same tv_3 label.
     */
    private int type;

    public JYGoodsManagerAdapter(int layoutResId, List<JyGoodsManagerBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, JyGoodsManagerBean item) {


        // Registering these ids sends taps on them, with the row position, to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_1);
        helper.addOnClickListener(R.id.tv_2);
        helper.addOnClickListener(R.id.tv_3);
        helper.addOnClickListener(R.id.tv_4);
        helper.addOnClickListener(R.id.tv_call_shop);

        // Type 2 labels tv_3 上架 (put on sale), and types 1 and 3 label it 下架 (take off sale); any
        // other type keeps the layout's own text.
        if (type == 2) {
            helper.setText(R.id.tv_3, "上架");

        } else if (type == 1) {
            helper.setText(R.id.tv_3, "下架");

        }else if (type == 3) {
            helper.setText(R.id.tv_3, "下架");

        }
        helper.setText(R.id.tv_order_shop, item.getShanghu());
        helper.setText(R.id.tv_order_title, item.getTitle());
        helper.setText(R.id.tv_shop_num, "库存: " + item.getNum());
        // A price of 12.5 shows as "¥ 12.5".
        helper.setText(R.id.tv_order_price, "¥ " + item.getPrice());
        Glide.with(mContext).load(item.getImage()).into((JYImageViewPlus) helper.getView(R.id.iv_logo));
    }
}
