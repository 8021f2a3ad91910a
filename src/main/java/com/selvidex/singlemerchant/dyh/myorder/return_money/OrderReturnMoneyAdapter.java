/*
 * Fills each row of an order's item list from a BeanOrderDetial.GoodsBean, showing its image,
 * title, price and quantity. It also registers child clicks for the return/exchange and end
 * buttons, and then hides both buttons in every row.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.brisarix.install.GlideApp;

public class OrderReturnMoneyAdapter extends BaseQuickAdapter<BeanOrderDetial.GoodsBean, BaseViewHolder> {

    public OrderReturnMoneyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanOrderDetial.GoodsBean detial) {

        //图片地址没有 http 前缀时补全主机地址
        ImageView imageview = helper.getView(R.id.imgPic);
        String imgUrl = detial.getImage();
        // A non-empty path that does not contain "http" anywhere gets the site host added in
        // front, so a path starting with a slash becomes a full URL; a URL that already contains
        // "http" is loaded as it is.
        if(!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("http")){
            imgUrl= "http://www.shop.example" + imgUrl;
        }
        // The default icon is shown while the image loads and also if loading fails, which covers
        // an empty or null image address.
        GlideApp.with(mContext).load(imgUrl)
                .placeholder(R.mipmap.iocn_default)
                .error(R.mipmap.iocn_default)
                .into((ImageView) helper.getView(R.id.imgPic));
        TextView textNum = (TextView) helper.getView(R.id.txtGoodsNum);
        textNum.setVisibility(View.VISIBLE);
        helper.setText(R.id.txtName, detial.getTitle())
                .setText(R.id.txtPrice, "¥" + detial.getPrice())
                .setText(R.id.txtGoodsNum, "x "+detial.getAmount())
                .addOnClickListener(R.id.txtGoodsReturnChange)
                .addOnClickListener(R.id.txtEnd);


        TextView txtGoodsReturnChange = (TextView) helper.getView(R.id.txtGoodsReturnChange);
        TextView txtEnd = (TextView) helper.getView(R.id.txtEnd);
        txtGoodsReturnChange.setVisibility(View.GONE);
        txtEnd.setVisibility(View.GONE);
    }

}
