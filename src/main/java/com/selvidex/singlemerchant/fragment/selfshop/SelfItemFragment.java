/*
 * Shows goods for one category from the integralGoods endpoint in a RecyclerView with
 * pull-to-refresh and load-more. onCreate reads pos and cId from the arguments, and onCreateView
 * binds the views, wires the listeners and requests page 1. Each later page is requested through
 * the cursor in pageInt. The success callback parses the body into NsScoreListActivity, moves the
 * cursor from its next flag, toggles the no-data text and appends the goods. onDestroyView unbinds
 * the views, which is why the callback checks nodataTv for null.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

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
import com.selvidex.singlemerchant.adapter.HomeSelfGoodsAdapter;
import com.selvidex.singlemerchant.bean.NsScoreListActivity;
import com.selvidex.singlemerchant.bean.SelfGoodsBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SelfItemFragment extends BaseFragment {


    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    private Unbinder bind;
    private int pos;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;

    private Context mContext;
    private HomeSelfGoodsAdapter atAdapter;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;
    /**
     * 0 until the first success, then myPage + 1 while the server reports a next page, or -1 once
     * next is 0; refresh does not reset it.
     */
    private int pageInt;
    /**
     * Category id sent as categoryid with every request.
     */
    private int cId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pos = getArguments().getInt("pos");
            cId = getArguments().getInt("cId");
        }
    }

    public static SelfItemFragment newInstance(int pos, int cId) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putInt("cId", cId);
        SelfItemFragment fragment = new SelfItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list, null, false);
        bind = ButterKnife.bind(this, view);
        mContext = getContext();
        initNormal();
        httpData(1);
        return view;
    }

    @Override
    public void initNormal() {
        initRv();
        norSrl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            // The list is emptied before the request, so it stays empty if the reload fails.
            atAdapter.clearData();
            httpData(1);
        }).setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // Uses the page saved by the last success, or page 1 before any; -1 only shows the no-more toast.
            httpData(pageInt == 0 ? 1 : pageInt);
        });
    }

    private void initRv() {
        atAdapter = new HomeSelfGoodsAdapter(mContext);
        RvManage.setGm(mContext, normalRv, atAdapter, 2);

        atAdapter.setOnOneClick(pos -> {
        });
    }

    private void httpData(int myPage) {
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("categoryid", cId);
        params.put("page", myPage);

        HpGo.newInstance().HttpGo(getActivity(), "https://www.merchant-api.example/api/selfgoods/integralGoods?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                NsScoreListActivity asBean = new Gson().fromJson(body, NsScoreListActivity.class);

                asBean.getCategory();

                List<SelfGoodsBean> goods = asBean.getGoods();

                int next = asBean.getNext();
                // Example: page 1 with next 1 sets pageInt to 2; next 0 sets -1, and the next
                // load-more only toasts.
                if (next != 0)
                    pageInt = myPage + 1;
                else
                    pageInt = -1;
                // After onDestroyView the bound views are null, so a late response stops here,
                // though pageInt has already been updated.
                if (nodataTv == null)
                    return;
                // The no-data text shows only for an empty first page; any later page hides it.
                nodataTv.setVisibility((goods != null && goods.size() > 0) || myPage > 1 ? View.GONE : View.VISIBLE);
                atAdapter.addData(goods);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is still null if onCreateView never ran, so there is nothing to release then.
        if (bind != null)
            bind.unbind();
    }
}
