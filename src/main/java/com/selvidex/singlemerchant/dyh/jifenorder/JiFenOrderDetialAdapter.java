/*
 * Binds one goods line of a points order into a row of a quick adapter. It loads the product image
 * and fills in the name, points price and quantity. Then it decides, row by row, whether the
 * return/change button and the status label are shown. Visibility is reset on every bind, switched
 * on by the order status and the line status, and finally overridden when getMid is "1".
 */
package com.selvidex.singlemerchant.dyh.jifenorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.brisarix.install.GlideApp;

public class JiFenOrderDetialAdapter extends BaseQuickAdapter<BeanOrderDetial.GoodsBean, BaseViewHolder> {

    public JiFenOrderDetialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanOrderDetial.GoodsBean item) {
        ImageView imageView = helper.getView(R.id.imgPic);
        String imgUrl = item.getImage();
        // Relative image paths are resolved against the shop host
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("http")) {
            imgUrl = "http://www.shop.example" + imgUrl;
        }
        GlideApp.with(mContext).load(imgUrl).placeholder(R.mipmap.iocn_default).error(R.mipmap.iocn_default).into((ImageView) helper.getView(R.id.imgPic));
        ((TextView) helper.getView(R.id.txtGoodsNum)).setVisibility(View.VISIBLE);
        // The price carries the 积分 (points) suffix. The two button ids are registered as child
        // clicks, so their taps reach the adapter's item-child click listener rather than a
        // handler here.
        helper.setText(R.id.txtName, item.getTitle())
                .setText(R.id.txtPrice, item.getPrice() + "积分")
                .setText(R.id.txtGoodsNum, "x " + item.getAmount())
                .addOnClickListener(R.id.txtGoodsReturnChange)
                .addOnClickListener(R.id.txtEnd);

        TextView txtGoodsReturnChange = helper.getView(R.id.txtGoodsReturnChange);
        TextView txtEnd = helper.getView(R.id.txtEnd);

        // Both buttons start hidden on every bind because holders are recycled. Without this
        // reset, a row would keep the buttons of the item it showed before.
        txtGoodsReturnChange.setVisibility(View.GONE);
        txtEnd.setVisibility(View.GONE);

        // The return/change button appears only when the order status is "3" and getMid is not
        // "1".
        if (item.getStatusOrder().equals("3")) {
            if(!"1".equals(item.getGetMid())) {
                txtGoodsReturnChange.setVisibility(View.VISIBLE);
            }
        }

        // Line status "6", "3" or "4" shows a refunded, returned or exchanged label. Any other
        // status leaves txtEnd hidden.
        if (item.getStatus().equals("6")) {
            txtEnd.setVisibility(View.VISIBLE);
            txtEnd.setText("已退款");
        } else if (item.getStatus().equals("3")) {
            txtEnd.setVisibility(View.VISIBLE);
            txtEnd.setText("已退货");
        } else if (item.getStatus().equals("4")) {
            txtEnd.setVisibility(View.VISIBLE);
            txtEnd.setText("已换货");
        }
        // This check runs last so that getMid "1" wins over both checks above. For example, a
        // status "6" item with getMid "1" shows neither the button nor the label.
        if("1".equals(item.getGetMid())){
            txtEnd.setVisibility(View.GONE);
            txtGoodsReturnChange.setVisibility(View.GONE);
        }
    }
}
