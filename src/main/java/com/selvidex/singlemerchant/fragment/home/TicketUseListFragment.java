/*
 * Shows a list screen that makes no requests and puts no rows into its adapter. A tap on a row,
 * through the adapter's second click handler, opens WebActivity with a fixed title and address.
 * Refresh is turned off, and load-more is reported as unsuccessful at setup. newInstance passes an
 * empty Bundle.
 */
package com.selvidex.singlemerchant.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.HotGoodsAdapter;
import com.brisarix.activity.WebActivity;
import com.brisarix.base.BaseFragment;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 卡券使用列表
 **/
public class TicketUseListFragment extends BaseFragment {
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    private HotGoodsAdapter atAdapter;
    private Unbinder bind;
    private Context mContext;

    public static TicketUseListFragment newInstance() {

        Bundle args = new Bundle();
        TicketUseListFragment fragment = new TicketUseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_list, null, false);
        bind = ButterKnife.bind(this, inflate);
        mContext = getContext();
        initNormal();
        return inflate;
    }

    @Override
    public void initNormal() {
        initRv();

        // finishLoadMore(false) ends the load-more state as unsuccessful at once, since no page
        // request exists in this class.
        norSrl.setEnableRefresh(false)
                .finishLoadMore(false);
    }

    private void initRv() {
        atAdapter = new HotGoodsAdapter(mContext);
        RvManage.setLm(mContext, normalRv, atAdapter);
        // pos is ignored, so every row opens the same page.
        atAdapter.setOnTwoClick(pos -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "消息详情");
            intent.putExtra("url", "https://www.baidu.com/");
            startActivity(intent);
        });
    }

}
