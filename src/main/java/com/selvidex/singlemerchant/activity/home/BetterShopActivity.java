/*
 * Shows a paged list of merchants fetched from a server. onCreate binds the views and runs
 * initNormal, which sets the title, status bar, list and refresh handlers; it then requests page
 * 1. httpData posts a page number. Its success callback parses the body with Gson, moves pageInt
 * forward or sets it to -1, switches the empty-state text and appends the rows to the adapter.
 * Pull-to-refresh clears the adapter and reloads page 1. Load-more requests pageInt unless the
 * loading flag is set. Tapping a row opens ShopDetailActivity with the shop's id.
 */
package com.selvidex.singlemerchant.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.selfshop.ShopDetailActivity;
import com.selvidex.singlemerchant.adapter.BetterShopAdapter;
import com.selvidex.singlemerchant.bean.BetterShopListBean;
import com.selvidex.singlemerchant.bean.NsBetterShopListBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 优质商家
 */
public class BetterShopActivity extends BaseActivity {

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

    private BetterShopAdapter atAdapter;
    private BetterShopActivity mContext;
    /**
     * The next page to request, set to -1 once the server reports no further page. It starts at 1.
     */
    private int pageInt = 1;
    // true while a list request is pending
    private boolean loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_list);
        ButterKnife.bind(this);
        // Must be set before initNormal and initRv, which both use it.
        mContext = this;
        initNormal();
        httpData(1);
    }

    @Override
    public void initNormal() {
        titleTv.setText("优质商家");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        initRv();
        // The indicators close after a fixed 1500 ms, whatever happens to the request. Refresh
        // does not check loading, and pageInt is reset only when the page-1 response arrives.
        norSrl.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            atAdapter.clearData();
            httpData(1);
        }).setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // Skips a second page request while one is pending, but the load-more indicator still
            // closes.
            if (loading) {
                return;
            }
            // After the last page pageInt is -1, so this shows the "no more" toast instead of
            // sending a request.
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new BetterShopAdapter(mContext);
        RvManage.setLm(mContext, normalRv, atAdapter, R.drawable.divider_gray_line);
        atAdapter.setOnOneClick(pos -> {
            // The tapped row's id is passed as the "sId" extra.
            BetterShopListBean item = atAdapter.getItem(pos);
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            intent.putExtra("sId", item.getId());
            startActivity(intent);
        });
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    private void httpData(int myPage) {
        // -1 means there are no further pages
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", myPage);
        // Set before sending; each of the three callbacks clears it.
        loading = true;
        HpGo.newInstance().HttpGo(mContext, "http://www.merchant.example/api/index/youzhi?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                loading = false;
                NsBetterShopListBean asBean = new Gson().fromJson(body, NsBetterShopListBean.class);
                List<BetterShopListBean> merchants = asBean.getMerchants();
                // A nonzero next means more pages. For example, page 2 with next=1 sets pageInt to
                // 3, while next=0 sets it to -1.
                int next = asBean.getNext();
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // Rows hide the empty-state text. Null or empty merchants make it visible only on
                // page 1, so rows from earlier pages are not covered.
                if (merchants != null && merchants.size() > 0) {
                    nodataTv.setVisibility(View.GONE);
                } else if (myPage == 1) {
                    nodataTv.setVisibility(View.VISIBLE);
                }
                atAdapter.addData(merchants);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                loading = false;
                // pageInt is left as it was, so the next load-more asks for the same page again.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                loading = false;
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }
}
