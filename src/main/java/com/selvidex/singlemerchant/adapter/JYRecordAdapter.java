/*
 * One adapter serves several money and points record lists. A type code fixed at construction
 * decides how each JYRecordBean fills the time, amount and name views, and fragmentId further
 * splits type 2. Since neither field changes later, every row in one adapter takes the same
 * branch. The branches are separate if statements with distinct type values, so at most one runs
 * per row.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYRecordBean;

import java.util.List;

public class JYRecordAdapter extends BaseQuickAdapter<JYRecordBean, BaseViewHolder> {
    /**
     * List kind: values 1 to 6 each have a branch in convert, and any other value binds nothing.
     */
    int type;
    /**
     * Read only when type is 2: 1 adds a 积分 (points) suffix, 2 shows the nickname, and any other
     * value adds a 元 (yuan) suffix.
     */
    int fragmentId;

    public JYRecordAdapter(int layoutResId, List<JYRecordBean> data, int type, int fragmentId) {
        super(layoutResId, data);
        this.type = type;
        this.fragmentId = fragmentId;
    }

    @Override
    protected void convert(BaseViewHolder helper, JYRecordBean item) {


        if (type == 6) {
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, item.getCreatetime());
            helper.setText(R.id.tv_score, item.getMoney());
            // Concatenating with "" turns a null memo into the text "null" rather than passing
            // null to setText.
            helper.setText(R.id.tv_name, ""+item.getMemo());

        }
        if (type == 1) {
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, item.getCreatetime());
            helper.setText(R.id.tv_score, item.getMoney());
            helper.setText(R.id.tv_name, item.getOrder_id());

        }
        if (type == 2) {
            if (fragmentId == 1) {
                helper.getView(R.id.tv_name).setVisibility(View.GONE);
                helper.setText(R.id.tv_time, item.getCreatetime());
                // A money value of 50 shows as "50积分".
                helper.setText(R.id.tv_score, item.getMoney() + "积分");
            }else if (fragmentId == 2) {
                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_time, item.getCreatetime());
                helper.setText(R.id.tv_score, item.getMoney());
                helper.setText(R.id.tv_name, item.getNickname());
            } else {
                helper.getView(R.id.tv_name).setVisibility(View.GONE);
                helper.setText(R.id.tv_time, item.getCreatetime());
                helper.setText(R.id.tv_score, item.getMoney() + "元");
            }
        }


        // Type 5 reads the payment fields paytime, pay_total and paytype instead of createtime and
        // money, and leaves tv_name's visibility as it is.
        if (type == 5) {
            helper.setText(R.id.tv_time, item.getPaytime());
            helper.setText(R.id.tv_score, item.getPay_total());
            helper.setText(R.id.tv_name, item.getPaytype());
        }
        if (type == 4) {
            // Type 4 uses total rather than money. Status 3 shows the rejection cause in the
            // amount view, and a status outside 1 to 4 sets neither name nor amount.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_name, "待审核");
                    helper.setText(R.id.tv_score, item.getTotal());
                    break;
                case 2:
                    helper.setText(R.id.tv_name, "审核通过");
                    helper.setText(R.id.tv_score, item.getTotal());
                    break;
                case 3:
                    helper.setText(R.id.tv_name, "未通过");
                    helper.setText(R.id.tv_score, item.getCause());
                    break;
                case 4:
                    helper.setText(R.id.tv_name, "提现成功");
                    helper.setText(R.id.tv_score, item.getTotal());
                    break;
            }
            helper.setText(R.id.tv_time, item.getCreatetime());
        }
        if (type == 3) {
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
            helper.setText(R.id.tv_time, item.getCreatetime());
            helper.setText(R.id.tv_score, item.getMoney());
        }
    }
}
