/*
 * Lists the user's earnings orders page by page. onCreate sets the title, status-bar padding, list
 * and refresh listeners, then loads page 1. pageInt holds the next page to request. httpData moves
 * it forward after each response, or sets it to -1 when the server reports no next page.
 * Pull-to-refresh resets it to 1. A result code of 2 from a launched activity is passed back and
 * closes this one.
 */
package com.selvidex.singlemerchant.activity.selfshop;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.RevenueOrderAdapter;
import com.selvidex.singlemerchant.bean.RevenueOrderBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * description:获得收益
 */
public class RevenueOrderActivity extends BaseActivity {
    private RevenueOrderActivity mContext;
    @BindView(R.id.back_iv)
    ImageView backIv;//返回键
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;//标题总体布局
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;//一般RecyclerView
    @BindView(R.id.nodata_tv)
    TextView nodataTv;//没有数据
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;//下拉刷新加载更多

    private RevenueOrderAdapter atAdapter;

    /**
     * The next page to request: 1 at start and after a refresh, and -1 once the last page has
     * loaded, which makes httpData show a toast and return.
     */
    private int pageInt = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargaining);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();

        httpData(pageInt);
    }

    @Override
    public void initNormal() {
        titleTv.setText("获得收益");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        initRv();
        norSrl.setEnableRefresh(true);
        norSrl.setOnRefreshListener(refreshLayout -> {
            pageInt = 1;
            httpData(pageInt);
            // The refresh animation ends after a fixed 1500 ms, not when the response arrives.
            refreshLayout.finishRefresh(1500);
        });
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            // Requests whatever pageInt holds now; at -1 this only shows the "no more" toast.
            refreshLayout.finishLoadMore(1500);
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new RevenueOrderAdapter(mContext);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);
        // Tapping a row only writes a log line.
        atAdapter.setOnOneClick(pos -> {
            Log.e("adt", "点击事件");
        });
    }

    /**
     * title_tv is wired to this handler, but the switch has no case for it, so taps on the title
     * do nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * 收益列表，myPage 为 -1 表示没有更多
     */
    private void httpData(int myPage) {
        // The -1 sentinel stops paging before any request is built.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", myPage);
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        HpGo.newInstance().HttpGoNo("http://www.shop.example/api/user/dls_order?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);
                RevenueOrderBean asBean = new Gson().fromJson(body, RevenueOrderBean.class);
                List<RevenueOrderBean.OrderBean> merchants = asBean.getOrder();
                int next = asBean.getNext();
                // Page 1 clears the adapter first, so a refresh replaces the rows instead of
                // appending to them.
                if (myPage == 1) {
                    atAdapter.clearData();
                }

                // A nonzero next means another page exists. For example, loading page 2 with next
                // 1 sets pageInt to 3, and with next 0 sets it to -1.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // The no-data text appears only when page 1 comes back empty; an empty later page
                // keeps it hidden so earlier rows stay on screen.
                nodataTv.setVisibility((merchants != null && merchants.size() > 0) || myPage > 1 ? View.GONE : View.VISIBLE);
                if (merchants != null && merchants.size() > 0) {
                    atAdapter.addData(merchants);
                }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from a child activity is passed on to this activity's caller, and this
        // screen closes.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }
}
