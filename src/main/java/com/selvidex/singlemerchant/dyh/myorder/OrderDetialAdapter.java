/*
 * Binds each goods item of an order detail to a row with its picture, name, price and quantity,
 * and decides which of two action labels the row shows. Both labels start hidden on every bind
 * because rows are recycled. The order status, the item's own status and its getMid value then
 * switch them on or off in turn, and later checks override earlier ones.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.brisarix.install.GlideApp;

public class OrderDetialAdapter extends BaseQuickAdapter<BeanOrderDetial.GoodsBean, BaseViewHolder>
{
    public OrderDetialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeanOrderDetial.GoodsBean item) {

        ImageView imgPic = helper.getView(R.id.imgPic);
        String img = item.getImage();

        // relative image paths are served from the shop host
        if(!TextUtils.isEmpty(img)&&!img.contains("http")){

            img = "http://www.merchant.example" + item.getImage();
        }

        GlideApp.with(mContext).load(img).placeholder(R.mipmap.iocn_default).error(R.mipmap.iocn_default).into((ImageView) helper.getView(R.id.imgPic));

        TextView txtGoodsNum = helper.getView(R.id.txtGoodsNum);
        txtGoodsNum.setVisibility(View.VISIBLE);

        // Taps on the return/change and end labels are delivered to the adapter's child-click
        // listener.
        helper.setText(R.id.txtName, item.getTitle())
                .setText(R.id.txtPrice, "¥"+item.getPrice())
                .setText(R.id.txtGoodsNum, "x " + item.getAmount())
                .addOnClickListener(R.id.txtGoodsReturnChange)
                .addOnClickListener(R.id.txtEnd);


        TextView txtGoodsReturnChange = helper.getView(R.id.txtGoodsReturnChange);
        TextView txtEnd = helper.getView(R.id.txtEnd);
        txtGoodsReturnChange.setVisibility(View.GONE);
        txtEnd.setVisibility(View.GONE);

        // The return/change label appears only when the order status is "3" and getMid is not "1";
        // for example, order "3" with getMid "0" shows it.
        if(item.getStatusOrder().equals("3")) {
            if(!"1".equals(item.getGetMid()))
            {
                txtGoodsReturnChange.setVisibility(View.VISIBLE);
            }
        }

        String status = item.getStatus();
        // Item status "3" or "4" marks a finished return or exchange. The end label then shows the
        // matching text and takes the place of the return/change label, even if the order check
        // above showed it.
        if(status.equals("3"))
        {
//            退货完成
            txtEnd.setVisibility(View.VISIBLE);
            txtEnd.setText("已退货");
            txtGoodsReturnChange.setVisibility(View.GONE);
        }
        else if(status.equals("4"))
        {
//            换货完成
            txtEnd.setVisibility(View.VISIBLE);
            txtEnd.setText("已换货");
            txtGoodsReturnChange.setVisibility(View.GONE);
        }

        // getMid "1" hides both labels last, so it wins over every status; for example, order "3",
        // item "4" and getMid "1" shows neither label.
        if("1".equals(item.getGetMid()))
        {
            txtEnd.setVisibility(View.GONE);
            txtGoodsReturnChange.setVisibility(View.GONE);
        }
    }
}
