/*
 * Binds one coupon per row through BaseQuickAdapter's convert. The constructor flag picks the
 * "platform" or "store" label for every row in this adapter.
 */
package com.selvidex.singlemerchant.dyh.shopping.order;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.TimeUtils;
import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartOrderBean;

public class CouponOrderAdapter extends BaseQuickAdapter<ShoppingCartOrderBean.YouhuiquanBean, BaseViewHolder> {

    //用来判断是否为平台优惠券
    private boolean ifPingTai = false;

    public CouponOrderAdapter(int layoutResId,boolean ifPingTai) {
        super(layoutResId);
        this.ifPingTai = ifPingTai;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartOrderBean.YouhuiquanBean item) {
        RelativeLayout rlParent = helper.getView(R.id.rlParent);
        TextView txtType = helper.getView(R.id.txtType);
        TextView txtName =helper.getView(R.id.txtName);
        TextView txtEndTime = helper.getView(R.id.txtEndTime);//到期时间
        TextView txtGet = helper.getView(R.id.txtGet);
        helper.getLayoutPosition();
        // An isChoose value of exactly "1" shows the used label. Any other value, including null,
        // shows the use label.
        if ("1".equals(item.getIsChoose())){
            txtGet.setText("已使用");
        }else {
            txtGet.setText("使用");
        }

        // The end time is formatted as yyyy-MM-dd by TimeUtils and shown after the deadline
        // prefix.
        String getTime = TimeUtils.transForDate1(item.getEtime(), "yyyy-MM-dd");

        helper.setText(R.id.txtType, ifPingTai?"平台优惠券":"店铺优惠券")
              .setText(R.id.txtName, "满"+item.getTotal()+"元可使用")
                .setText(R.id.txtQuanMoney,"¥"+ item.getMoney())
                .setText(R.id.txtEndTime,"截止日期："+getTime);

    }
}
