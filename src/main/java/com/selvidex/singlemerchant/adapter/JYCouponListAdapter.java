/*
 * Renders JYCouponListBean coupons through BaseQuickAdapter, which calls convert for each item to
 * fill its row by view id. The row shows the amount, the minimum spend, the end time and a store
 * or platform label. The type passed to the constructor picks the background.
 */
package com.selvidex.singlemerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYCouponListBean;

import java.util.List;

public class JYCouponListAdapter extends BaseQuickAdapter<JYCouponListBean, BaseViewHolder> {

    private int type;

    public JYCouponListAdapter(int layoutResId, List<JYCouponListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, JYCouponListBean item) {
        helper.setText(R.id.tv_coupon_price, item.getMoney());
        helper.setText(R.id.tv_coupon_name, "满" + item.getTotal() + "可使用");
        helper.setText(R.id.tv_coupon_time, item.getEtime());
        // A mid above 1 labels a store coupon and exactly 1 labels a platform coupon; for 0 or
        // less this code sets no label.
        if (item.getMid() > 1) helper.setText(R.id.tv_name, "店铺优惠券");
        else if (item.getMid() == 1) helper.setText(R.id.tv_name, "平台优惠券");

        // Type 1 picks ic_coupon_use_bg, types 2 and 3 share ic_coupon_bg, and any other value
        // sets no background here.
        switch (type) {
            case 1:
                helper.getView(R.id.rl_coupon).setBackgroundResource(R.mipmap.ic_coupon_use_bg);
                break;
            case 2:
            case 3:
                helper.getView(R.id.rl_coupon).setBackgroundResource(R.mipmap.ic_coupon_bg);
                break;
        }
    }
}
