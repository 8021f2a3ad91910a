/*
 * Binds each ordered goods item to a row where the user writes a review. It loads the picture,
 * shows the name, price and quantity, and keeps an EditText in step with the item's comment field.
 * Rows are recycled, so each EditText keeps its current TextWatcher in a view tag, and the next
 * bind removes that watcher before reusing the field.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.brisarix.install.GlideApp;

public class OrderCommentAdapter extends BaseQuickAdapter<BeanOrderDetial.GoodsBean,BaseViewHolder>
{
    public OrderCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeanOrderDetial.GoodsBean item) {

        // Picture taps go to the adapter's child-click listener instead of being handled here.
        helper.addOnClickListener(R.id.imgPic);
        ImageView imgPic = helper.getView(R.id.imgPic);
        String img = item.getImage();

        // relative image paths are served from the shop host
        if(!TextUtils.isEmpty(img)&&!img.contains("http")){

            // Only a non-empty path without "http" gets the host prefix; null or empty paths go to
            // Glide unchanged.
            img = "http://www.merchant.example" + item.getImage();
        }

        GlideApp.with(mContext).load(img).placeholder(R.mipmap.iocn_default).error(R.mipmap.iocn_default).into((ImageView) helper.getView(R.id.imgPic));

        TextView txtGoodsNum = helper.getView(R.id.txtGoodsNum);
        txtGoodsNum.setVisibility(View.VISIBLE);

        helper.setText(R.id.txtName, item.getTitle())
                .setText(R.id.txtPrice, "¥"+item.getPrice())
                .setText(R.id.txtGoodsNum, "x " + item.getAmount());

        EditText edtComment = helper.getView(R.id.edtComment);

        // The watcher left by the item this row showed before must be removed before setText.
        // Otherwise filling in this item's text would fire it and overwrite the previous item's
        // comment.
        Object oldWatcher = edtComment.getTag(R.id.edtComment);
        if (oldWatcher instanceof TextWatcher) {
            edtComment.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        edtComment.setText(item.getComment());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each edit is written straight into the bean, so the typed text comes back when
                // the row is bound again after scrolling.
                item.setComment(s.toString());
            }
        };
        // The watcher is attached only after setText, so filling the field does not echo back into
        // the bean; the tag lets the next bind find and remove it.
        edtComment.addTextChangedListener(watcher);
        edtComment.setTag(R.id.edtComment, watcher);
    }
}
