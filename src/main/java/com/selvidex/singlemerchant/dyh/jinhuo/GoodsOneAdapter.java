/*
 * Binds each category entry into a list row and styles the row as selected or unselected from the
 * entry's sfxz value. The name text is set first, and then one of the two branches sets the full
 * style.
 */
package com.selvidex.singlemerchant.dyh.jinhuo;

import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.CateBean;

public class GoodsOneAdapter extends BaseQuickAdapter<CateBean, BaseViewHolder> {

    public GoodsOneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateBean item) {
        LinearLayout llParent = helper.getView(R.id.llParent);
        View viewLine = helper.getView(R.id.viewLine);
        TextView txtName = helper.getView(R.id.txtName);
        helper.setText(R.id.txtName, item.getName());

        Log.e("adt", item.toString());
        // Only the exact string "0" gives the plain style. Any other value, including null, gives
        // the highlighted style: visible line, darker bold text and grey background.
        if ("0".equals(item.getSfxz())) {
            viewLine.setVisibility(View.INVISIBLE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.txt_black_66));
            llParent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // Rows are recycled, so each branch must set every property, bold flag included.
            // Otherwise a row reused from a highlighted item would keep bold text.
            TextPaint tp = txtName.getPaint();
            tp.setFakeBoldText(false);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            txtName.setTextColor(mContext.getResources().getColor(R.color.txt_black_33));
            txtName.getPaint().setFakeBoldText(true);
            llParent.setBackgroundColor(mContext.getResources().getColor(R.color.line_f2));
        }
    }
}
