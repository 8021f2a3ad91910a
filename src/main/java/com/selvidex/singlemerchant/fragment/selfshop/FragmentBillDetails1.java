/*
 * Lists records from the dls_tixian_list endpoint page by page in a RecyclerView inside a
 * SmartRefreshLayout, using BillDetailsAdapter1. After binding views and reading pageType,
 * onCreateView sets up the adapter and refresh listeners and fetches page 1. Refresh goes back to
 * page 1, and load-more uses the cursor in pageInt. Each successful response is parsed into
 * DlsShoukuanBean: its tixian list feeds the adapter, its next flag moves the cursor, and an empty
 * first page shows the no-data text. setMenuVisibility mirrors menu visibility onto the root view
 * and fetches page 1 again while no page has loaded.
 */
package com.selvidex.singlemerchant.fragment.selfshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.BillDetailsAdapter1;
import com.selvidex.singlemerchant.bean.DlsShoukuanBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentBillDetails1 extends Fragment {


    @BindView(R.id.normal_rv)
    RecyclerView normalRv;

    private View view;
    private Context mContext;
    private BillDetailsAdapter1 atAdapter;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;
    /**
     * Next page to request. It starts at 1, becomes myPage + 1 after a success whose next is
     * non-zero, and -1 after one whose next is 0; refresh sets it back to 1.
     */
    private int pageInt = 1;
    /**
     * Read from the pageType argument before initRv builds the adapter with it; stays 0 when no
     * arguments were set.
     */
    private int fragmentType;

    public static FragmentBillDetails1 create(int pageType, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("type", type);
        FragmentBillDetails1 fragment = new FragmentBillDetails1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bill_details, null);
        mContext = getContext();
        ButterKnife.bind(this, view);
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            fragmentType = bundle1.getInt("pageType");
        }
        initNormal();
        httpData(pageInt);
        return view;
    }

    public void initNormal() {
        initRv();
        norSrl.setEnableRefresh(true);
        norSrl.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success handler clear the old rows before adding the new
            // first page; the spinner stops after 1500 ms whatever the request outcome.
            pageInt = 1;
            httpData(pageInt);
            refreshLayout.finishRefresh(1500);
        });

        //上拉加载更多
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // A cursor of -1 turns this into the no-more toast without a request.
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new BillDetailsAdapter1(getActivity(), fragmentType);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);

        atAdapter.setOnOneClick(pos -> Log.e("adt", "点击事件"));
    }

    private void httpData(final int myPage) {
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", myPage);
        httpParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));

        String uri = "https://www.merchant-api.example/api/user/dls_tixian_list?";
        HpGo.newInstance().HttpGoNo(uri, httpParams, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);
                DlsShoukuanBean asBean = new Gson().fromJson(body, DlsShoukuanBean.class);

                List<DlsShoukuanBean.TixianBean> merchants = asBean.getTixian();
                int next = asBean.getNext();
                // Only page 1 clears the adapter, so refreshed data replaces rows and later pages
                // add to them.
                if (myPage == 1)
                    atAdapter.clearData();
                // Example: page 1 answered with next 1 leaves pageInt at 2 for load-more; next 0
                // makes it -1.
                if (next != 0)
                    pageInt = myPage + 1;
                else
                    pageInt = -1;
                // An empty later page keeps it hidden, since earlier rows stay shown.
                nodataTv.setVisibility((merchants != null && merchants.size() > 0) || myPage > 1 ? View.GONE : View.VISIBLE);
                // Rows are appended only when the list is non-null and non-empty.
                if (merchants != null && merchants.size() > 0)
                    atAdapter.addData(merchants);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Failures only toast; the cursor is untouched, so the same page is requested
                // again next time.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * 处理fragment页面切换，懒加载
     *
     * @param menuVisible
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Skipped while getView() is still null, before onCreateView has returned.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
            if (getView().getVisibility() == View.VISIBLE) {
                // Loads only while no page has loaded yet; later pages come from load-more.
                if (pageInt == 1)
                    httpData(pageInt);
            } else {
                MyLogUtils.debug("TAG", "------home 滑动recycle---隐藏---");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
