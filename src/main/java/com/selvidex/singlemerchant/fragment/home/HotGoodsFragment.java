/*
 * Shows a paged list of goods fetched for the gId passed in its arguments. newInstance stores pos
 * and gId, onCreate reads them back, and onCreateView binds the views, sets up the list and
 * requests page 1. Load-more asks for pageInt unless a request is pending, and pull-to-refresh
 * empties the adapter and asks for page 1 again. Each successful reply sets pageInt to the next
 * page, or to -1 when the server reports no more.
 */
package com.selvidex.singlemerchant.fragment.home;

import android.content.Context;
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
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.bean.NsGoodsBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HotGoodsFragment extends BaseFragment {
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    private int pos, gId;
    private HotGoodsAdapter atAdapter;
    private Unbinder bind;
    private Context mContext;
    // next page to request; -1 when there are no more pages
    private int pageInt = 1;
    // true while a list request is pending
    private boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            gId = getArguments().getInt("gId");
        }

    }

    public static HotGoodsFragment newInstance(int pos, int gId) {

        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("gId", gId);
        HotGoodsFragment fragment = new HotGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_list_pd8, null, false);
        bind = ButterKnife.bind(this, inflate);
        mContext = getContext();
        initNormal();
        httpData(1);
        return inflate;
    }

    @Override
    public void initNormal() {
        initRv();

        // Refresh clears the rows before page 1 arrives and does not check loading; pageInt is set
        // again when the page-1 reply comes back.
        norSrl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            atAdapter.clearData();
            httpData(1);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The footer closes after 1500 ms regardless of the request, and the loading check
            // drops repeated gestures while a page is still pending.
            refreshLayout.finishLoadMore(1500);
            if (loading) {
                return;
            }
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new HotGoodsAdapter(mContext);
        RvManage.setLm(mContext, normalRv, atAdapter);
        atAdapter.setOnTwoClick(pos -> {

        });
    }

    private void httpData(int myPage) {
        // -1 marks the end of the list, so only a toast is shown and nothing is requested.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("page", myPage);
        params.put("id", gId);
        // It is cleared in every callback, so a failed page can be retried with the unchanged
        // pageInt.
        loading = true;
        HpGo.newInstance().HttpGo(getActivity(), "http://www.shop.example/api/index/qianggou?", params, new HpCallback() {
            @Override
            public void onSuccess(String responseDatas, String Msg) {
                loading = false;
                NsGoodsBean asBean = new Gson().fromJson(responseDatas, NsGoodsBean.class);
                List<HomeGoodsBean> merchants = asBean.getGoods();
                int next = asBean.getNext();
                // pageInt is updated before the view check, so the paging state follows the reply
                // even when the view is gone. For example, page 1 with next 1 gives 2, and next 0
                // gives -1.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // An empty later page keeps the label hidden, since earlier rows stay shown.
                if (nodataTv == null) {
                    return;
                }
                nodataTv.setVisibility((merchants == null || merchants.size() <= 0) && myPage == 1 ? View.VISIBLE : View.GONE);
                atAdapter.addData(merchants);
            }

            @Override
            public void onFailed(int code, String msg, String responseDatas) {
                loading = false;
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                loading = false;
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls nodataTv, which the success callback checks before it updates the label
        // and the rows.
        if (bind != null) {
            bind.unbind();
        }
    }
}
