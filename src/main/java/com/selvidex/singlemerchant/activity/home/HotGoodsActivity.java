/*
 * Lists one group's goods in pages, with pull-to-refresh and load-more. The group id and screen
 * title come from the launching intent. httpData requests one page, and its success callback
 * parses the goods, stores the next page number in pageInt from the server's next flag, and
 * appends the goods to the adapter. Refresh clears the adapter and restarts at page 1; load-more
 * requests pageInt unless a request is pending. pageInt and loading are the state shared between
 * the listeners and the callbacks.
 */
package com.selvidex.singlemerchant.activity.home;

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
import com.selvidex.singlemerchant.adapter.HotGoodsAdapter;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.bean.NsGoodsBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HotGoodsActivity extends BaseActivity {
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
    private HotGoodsActivity mContext;

    private HotGoodsAdapter atAdapter;

    /**
     * The next page to request. -1 means the server reported no further pages; it is 1 until a
     * response has arrived.
     */
    private int pageInt = 1;
    // true while a list request is pending
    private boolean loading;
    private String name;
    /**
     * Sent as the id parameter of every page request; 0 when the intent carries none.
     */
    private int gId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_list);
        ButterKnife.bind(this);
        mContext = this;

        gId = getIntent().getIntExtra("gId", 0);
        // Used only as the screen title.
        name = getIntent().getStringExtra("name");

        initNormal();

        httpData(1);
    }


    @Override
    public void initNormal() {
        titleTv.setText(name);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        // Creates the adapter before the refresh and load-more listeners that use it are
        // registered.
        initRv();

        norSrl.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after 1500 ms, whether or not the response has arrived.
            refreshLayout.finishRefresh(1500);
            // Clearing first makes page 1 replace the list instead of being appended. This path
            // does not check loading.
            atAdapter.clearData();
            httpData(1);
        }).setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // Skipping while a request is pending stops the same page from being fetched and
            // appended twice.
            if (loading) {
                return;
            }
            // Trace: page 1 returns next 1, so pageInt becomes 2. Page 2 then returns next 0, so
            // pageInt becomes -1, and the next load-more only shows a toast.
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new HotGoodsAdapter(mContext);
        RvManage.setLm(mContext, normalRv, atAdapter);
        atAdapter.setOnTwoClick(pos -> {
        });
    }

    //获取数据
    private void httpData(int myPage) {
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        // Only the page number and the group id are sent.
        params.put("page", myPage);
        params.put("id", gId);

        // Set just before the request; each of the three callbacks resets it.
        loading = true;
        HpGo.newInstance().HttpGo(mContext, "https://www.mall.example/api/index/goods?", params, new HpCallback() {
            @Override
            public void onSuccess(String realData, String msg) {
                loading = false;
                NsGoodsBean asBean = new Gson().fromJson(realData, NsGoodsBean.class);
                List<HomeGoodsBean> merchants = asBean.getGoods();
                int next = asBean.getNext();
                // A next of 0 ends paging. Any other value advances by one from the page just
                // fetched, not from the current pageInt.
                if (next == 0) {
                    pageInt = -1;
                } else {
                    pageInt = myPage + 1;
                }
                // The empty text is shown only when page 1 is empty; an empty later page leaves
                // it as it was.
                if (myPage == 1 && (merchants == null || merchants.size() <= 0)) {
                    nodataTv.setVisibility(View.VISIBLE);
                } else if (merchants != null && merchants.size() > 0) {
                    nodataTv.setVisibility(View.GONE);
                }
                // Results are always appended, so only the refresh path empties the list before
                // page 1 arrives.
                atAdapter.addData(merchants);
            }

            @Override
            public void onFailed(int failCode, String msg, String realData) {
                loading = false;
                // A failed page leaves pageInt unchanged, so the next load-more retries the same
                // page.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                loading = false;
                MyUtil.mytoast0(mContext, errorCode + "," + errMsg);
            }
        });

    }


    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // Clicks on the title do nothing; only the back arrow acts.
            case R.id.title_tv:
                break;
        }
    }

}
