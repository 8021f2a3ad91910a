/*
 * Shows distribution-rebate money records, one row per JYSmallProfirBean.MoneyListBean. Each row
 * has a time and either an amount or a reason. Records that are not type 1 also get a
 * review-status label.
 */
package com.selvidex.singlemerchant.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.JYSmallProfirBean;

import java.util.List;

/**
 * 分销返利
 */
public class JYPfritAdapter extends BaseQuickAdapter<JYSmallProfirBean.MoneyListBean, BaseViewHolder> {

    public JYPfritAdapter(int layoutResId, List<JYSmallProfirBean.MoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JYSmallProfirBean.MoneyListBean item) {

        // Type 1 records hide the status label and show only time and amount; every other type
        // shows the label that status selects.
        if (item.getType() == 1) {
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
            helper.setText(R.id.tv_time, item.getCreatetime());
            helper.setText(R.id.tv_score, item.getMoney());
        } else {
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            // Statuses 1 to 4 mean pending review, approved, rejected and withdrawal succeeded.
            // Only status 3 puts the cause instead of the money into tv_score. A status outside 1
            // to 4 sets neither tv_name nor tv_score.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_name, "待审核");
                    helper.setText(R.id.tv_score, item.getMoney());
                    break;
                case 2:
                    helper.setText(R.id.tv_name, "审核通过");
                    helper.setText(R.id.tv_score, item.getMoney());
                    break;
                case 3:
                    helper.setText(R.id.tv_name, "未通过");
                    helper.setText(R.id.tv_score, item.getCause());
                    break;
                case 4:
                    helper.setText(R.id.tv_name, "提现成功");
                    helper.setText(R.id.tv_score, item.getMoney());
                    break;
            }
            // The time is set after the switch, so it appears whatever the status.
            helper.setText(R.id.tv_time, item.getCreatetime());
        }
    }



}
