/*
 * Lists group-buy goods in pages. onCreate sets up the title, status bar and list, then requests
 * page 1. httpData keeps pageInt as the next page to fetch and sets it to -1 when a response's
 * next is 0, so later load-more gestures only show a no-more toast. Pull-to-refresh resets pageInt
 * to 1, and a first-page response clears the adapter before adding rows. A result code of 2 from a
 * started screen closes this one and passes the code on.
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
import com.selvidex.singlemerchant.adapter.BargainingGoodsAdapter;
import com.selvidex.singlemerchant.bean.BargainingGoodsDataBean;
import com.selvidex.singlemerchant.bean.BargainingGoodsItemBean;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class GroupBuyActivity extends BaseActivity {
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

    private GroupBuyActivity mContext;
    /**
     * Next page to request; it becomes -1 once the server reports no further page.
     */
    private int pageInt = 1;

    private BargainingGoodsAdapter atAdapter;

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
        titleTv.setText("拼团活动");

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        initRv();
        //开启下拉刷新和上拉加载
        norSrl.setEnableRefresh(true);
        // Resetting to 1 makes the response clear the old rows. The indicator closes after 1.5 s,
        // independent of the request.
        norSrl.setOnRefreshListener(refreshLayout -> {
            pageInt = 1;
            httpData(pageInt);
            refreshLayout.finishRefresh(1500);
        });
        // Loads pageInt, which is already one past the last loaded page, or -1.
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new BargainingGoodsAdapter(mContext, 2);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);
        // Item clicks only write a log line.
        atAdapter.setOnOneClick(pos -> {
            Log.e("adt", "点击事件");
        });
    }

    /**
     * Only back_iv has a case; a click on title_tv matches none and does nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    private void httpData(int myPage) {
        // -1 is the value pageInt gets after a reply with next 0. No request is made and a toast
        // is shown instead.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", myPage);
        HpGo.newInstance().HttpGoNo("http://www.shop.example/api/pintuan/lists?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);
                Gson gson = new Gson();
                BargainingGoodsDataBean asBean = gson.fromJson(body, BargainingGoodsDataBean.class);
                List<BargainingGoodsItemBean> item = asBean.getGoods();
                int next = asBean.getNext();
                // Page 1, whether from startup or a refresh, replaces the list.
                if (myPage == 1) {
                    atAdapter.clearData();
                }
                // A reply to page 3 with a nonzero next sets pageInt to 4; with next 0 it becomes
                // -1.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }
                // The empty-state text shows only when the first page has no rows.
                nodataTv.setVisibility(myPage == 1 && (item == null || item.size() <= 0) ? View.VISIBLE : View.GONE);
                atAdapter.addData(item);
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
        // Result code 2 is passed on to this screen's caller and the screen finishes.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }
}
