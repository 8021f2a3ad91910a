/*
 * Shows the bargain goods as a paged list in a pull-to-refresh RecyclerView. onCreate binds the
 * views, sets up the title bar, the adapter and the refresh listeners, and then asks for page 1.
 * httpData sends the page number, turns the JSON reply into beans with Gson and appends the goods
 * to the adapter. The refresh listener, the load-more listener and the reply callback all share
 * pageInt, which holds the next page to ask for, or -1 once the server reports no further page. A
 * result code of 2 from a screen started from here is passed back, and this screen closes too.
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

/**
 * 砍价专区
 */
public class BargainingActivity extends BaseActivity {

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

    /**
     * Holds the activity as a context for helpers and for the anonymous callback, where this would
     * mean the callback.
     */
    private BargainingActivity mContext;


    /**
     * Created in initRv with mode 0; the records screen builds the same adapter with 1.
     */
    private BargainingGoodsAdapter atAdapter;
    /**
     * Next page to request: starts at 1, goes back to 1 on refresh, and goes to -1 after a reply
     * whose next is 0, after which a load-more only shows a toast.
     */
    private int pageInt = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargaining);
        // Must follow setContentView because binding looks views up in the content that was just
        // set, and initNormal below needs the bound fields.
        ButterKnife.bind(this);
        mContext = this;

        initNormal();

        httpData(pageInt);

    }

    @Override
    public void initNormal() {
        titleTv.setText("砍价专区");

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Pads the title bar by the status bar height, so its content is not drawn under the
        // status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        initRv();

        norSrl.setEnableRefresh(true);
        //刷新
        norSrl.setOnRefreshListener(refreshLayout -> {
            // Restarting at page 1 makes the reply clear the adapter before it adds items, so a
            // refresh replaces the list instead of appending to it.
            pageInt = 1;
            httpData(pageInt);
            // The spinner stops after a fixed 1500 ms, whether or not the reply has arrived.
            refreshLayout.finishRefresh(1500);
        });
        //上拉加载
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // Asks for whatever pageInt holds; once it is -1, httpData only shows the no-more
            // toast.
            httpData(pageInt);
        });
    }

    private void initRv() {
        atAdapter = new BargainingGoodsAdapter(mContext, 0);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);

        // Tapping a row only writes a log line.
        atAdapter.setOnOneClick(pos -> {
            Log.e("adt", "点击事件");

        });
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The title text is also wired to this handler, but only the back icon does anything.
        if (id == R.id.back_iv) {
            onBackPressed();

        }

    }





    /*
     * 分页
     * */
    private void httpData(int myPage) {
        // -1 is the end-of-list marker set by an earlier reply, so no request is sent.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", myPage);

        HpGo.newInstance().HttpGoNo("http://shop.example/api/kanjia/lists?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {

                MyLogUtils.debug("TAG", "---------------------砍价列表----body: " + body);

                // 将 json 转成 实体
                Gson gson = new Gson();
                BargainingGoodsDataBean asBean = gson.fromJson(body, BargainingGoodsDataBean.class);
                List<BargainingGoodsItemBean> merchants = asBean.getGoods();
                int next = asBean.getNext();

                // Only page 1 clears the list; later pages are appended to what is already shown.
                if (myPage == 1) {
                    atAdapter.clearData(); // 首页先清空数据
                }

                // For example, a reply to page 2 with a non-zero next sets pageInt to 3, and a
                // next of 0 sets it to -1.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }

                // Page 1 has cleared the list, so its items decide the empty text. A later page
                // only hides it, since earlier items stay in the list.
                if (myPage == 1 || (merchants != null && merchants.size() > 0)) {
                    nodataTv.setVisibility(merchants != null && merchants.size() > 0 ? View.GONE : View.VISIBLE);
                }

                // An empty or missing goods list adds nothing.
                if (merchants != null && merchants.size() > 0) {
                    atAdapter.addData(merchants);
                }

            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // pageInt is left unchanged, so the next load-more asks for the same page again.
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
        // A child screen that returns 2 closes this screen as well and passes 2 up to the screen
        // that opened it.
        if (resultCode==2){
            setResult(2);
            finish();
        }
    }


}
