/*
 * Shows the user's expected-revenue records as a paged list with pull-to-refresh and load-more.
 * pageInt holds the next page to request, and -1 means the server reported no further pages.
 * Refresh resets it to 1 and reloads. Load-more requests the current pageInt. onSuccess clears the
 * adapter for page 1, appends rows, updates pageInt from the response's next flag and toggles the
 * no-data text.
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
import com.selvidex.singlemerchant.adapter.ZYExpectedRevenueAdapter;
import com.selvidex.singlemerchant.bean.ZYExpectedRevenueBean;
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

public class ZYExpectedRevenueActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;

    private ZYExpectedRevenueAdapter atAdapter;

    private ZYExpectedRevenueActivity mContext;
    /**
     * Starts at 1, moves to the next page after each successful load, and becomes -1 once the
     * server reports no next page.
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
        titleTv.setText("自营区预计收益记录");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        initRv();
        norSrl.setEnableRefresh(true);
        norSrl.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the response clear the adapter before new rows are added.
            pageInt = 1;
            httpData(pageInt);
            // SmartRefreshLayout ends the refresh animation after 1500 ms, whether or not the
            // request has finished.
            refreshLayout.finishRefresh(1500);
        });
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // When pageInt is -1, httpData shows the no-more toast and sends no request.
            httpData(pageInt);
        });
    }

    private void initRv() {
        // Created once; later pages are appended to it and page-1 responses clear it.
        atAdapter = new ZYExpectedRevenueAdapter(mContext, 0);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.title_tv:
                break;
        }
    }

    private void httpData(int myPage) {
        // -1 is the end-of-list marker set in onSuccess.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        params.put("page", myPage);
        HpGo.newInstance().HttpGoNo("http://www.merchant.example/api/user/yujishouyi?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                //打印数据
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);

                Gson gson = new Gson();
                ZYExpectedRevenueBean asBean = gson.fromJson(body, ZYExpectedRevenueBean.class);
                Log.e("dat", body);
                Log.e("dat", asBean.toString());
                List<ZYExpectedRevenueBean.OrderBean> merchants = asBean.getOrder();
                int next = asBean.getNext();

                // Only page 1 clears, so later pages add to the rows already shown.
                if (myPage == 1) {
                    atAdapter.clearData();
                }
                // For example, requesting page 2 with next 1 sets pageInt to 3, while next 0 sets
                // it to -1, so the next load-more only shows the toast.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // The no-data view is set by a page-1 response or by any response with rows; an
                // empty later page leaves it as it is, since earlier rows stay shown.
                if (myPage == 1 || (merchants != null && merchants.size() > 0)) {
                    nodataTv.setVisibility(merchants == null || merchants.size() <= 0 ? View.VISIBLE : View.GONE);
                }
                if (merchants != null && merchants.size() > 0) {
                    atAdapter.addData(merchants);
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Failures leave pageInt unchanged, so the next load-more asks for the same page
                // again.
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
        // A child result of 2 is passed on to this activity's caller, and this screen closes.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }
}
