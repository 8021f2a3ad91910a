/*
 * Shows the current user's bargaining records as a paged, pull-to-refresh list, reusing the
 * bargain list layout and goods adapter. Each request sends the page number together with the user
 * id stored in shared preferences. The refresh listener, the load-more listener and the reply
 * callback share pageInt, which is the next page to ask for, or -1 after the server reports no
 * next page. Page 1 replies clear the adapter before new items are added. When the screen is
 * destroyed, the adapter is taken off the list, and a result code of 2 from a child screen closes
 * this screen too.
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
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 砍价记录
 */
public class BargainingRecordsActivity extends BaseActivity {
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
     * Gives the anonymous callback and the helpers the activity as a context.
     */
    private BargainingRecordsActivity mContext;


    private BargainingGoodsAdapter atAdapter;
    /**
     * Starts at 1, goes back to 1 on refresh, moves to the next page after each reply, and becomes
     * -1 when a reply's next is 0.
     */
    private int pageInt = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the bargain list screen, so the bound ids are the same.
        setContentView(R.layout.activity_bargaining);
        ButterKnife.bind(this);
        mContext = this;

        initNormal();

        httpData(pageInt);

    }

    @Override
    public void initNormal() {
        titleTv.setText("砍价记录");

        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

        initRv();

        norSrl.setEnableRefresh(true);
        //刷新
        norSrl.setOnRefreshListener(refreshLayout -> {
            pageInt = 1;
            httpData(pageInt);
            // The spinner stops after a fixed 1500 ms, not when the reply arrives.
            refreshLayout.finishRefresh(1500);
        });
        //上拉加载
        norSrl.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            // Once pageInt is -1, this call only shows the no-more toast.
            httpData(pageInt);
        });
    }

    private void initRv() {
        // Built with mode 1, where the bargain list screen uses 0.
        atAdapter = new BargainingGoodsAdapter(mContext, 1);
        RvManage.setGm(mContext, normalRv, atAdapter, 1);

        atAdapter.setOnOneClick(pos -> {
            Log.e("adt", "点击事件");

        });
    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            // The title text also reaches this handler, but only the back icon acts on it.
            onBackPressed();

        }

    }





    /*
     * 分页
     * */
    private void httpData(int myPage) {
        // -1 means an earlier reply reported no further page, so no request is sent.
        if (myPage == -1) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", myPage);
        // The user id is read from stored preferences, with 0 used when none is saved.
        params.put("uid",SPHelper.getInt(MeConstant.UID,0));

        HpGo.newInstance().HttpGoNo("http://shop.example/api/kanjia/record?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {

                MyLogUtils.debug("TAG", "---------------------列表----body: " + body);

                // 将 json 转成 实体
                Gson gson = new Gson();
                BargainingGoodsDataBean asBean = gson.fromJson(body, BargainingGoodsDataBean.class);
                List<BargainingGoodsItemBean> merchants = asBean.getGoods();
                int next = asBean.getNext();

                if (myPage == 1) {
                    // A page 1 reply replaces the list; later pages add to it.
                    atAdapter.clearData(); // 首页先清空数据
                }

                // For example, a reply to page 1 with a non-zero next sets pageInt to 2, and a
                // next of 0 sets it to -1.
                if (next != 0) {
                    pageInt = myPage + 1;
                } else {
                    pageInt = -1;
                }

                // Hidden when this page has items; shown when page 1 is empty; otherwise left as it is.
                nodataTv.setVisibility(merchants != null && merchants.size() > 0 ? View.GONE : myPage == 1 ? View.VISIBLE : nodataTv.getVisibility());

                // The parsed goods are passed to the adapter as they are, after the empty-text
                // update above.
                atAdapter.addData(merchants);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // pageInt is unchanged, so the next load-more retries the same page.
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
        // A result code of 2 from a child screen is passed up and closes this screen as well.
        if (resultCode==2){
            setResult(2);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Taking the adapter away recycles the rows, which stops their countdowns.
        normalRv.setAdapter(null);
        // The adapter is removed before the superclass tears down the activity.
        super.onDestroy();
    }

}
