/*
 * Shows a two-column, paged list of goods for the category id passed in the intent, under the
 * title passed with it. httpData fetches one page at a time, while page and isLoadMore decide
 * whether another page may be requested. Pull-to-refresh clears the list and restarts at page 1,
 * and load-more asks for the current page. A product's first click action adds one unit to the
 * cart and posts an event for cart-count listeners; the second opens GoodsDetailActivity.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.selvidex.singlemerchant.adapter.HomeGoodsAdapter;
import com.selvidex.singlemerchant.bean.HomeGoodsBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import org.greenrobot.eventbus.EventBus;

public class ClassificationActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;
    private ClassificationActivity mContext;

    private String Title;//标题
    private String categoryId;

    /**
     * The next page to request. It moves forward only after a full page arrives.
     */
    private int page = 1;
    /**
     * True only after the last reply held at least 10 items. It starts false, so page 1 always
     * passes the guard in httpData.
     */
    private boolean isLoadMore = false;
    //引入适配器
    private HomeGoodsAdapter atAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        mContext = this;

        Title = getIntent().getStringExtra("Title");
        categoryId = getIntent().getStringExtra("categoryId");

        initNormal();
        //获取数据
        httpData(page);
    }
    private void initRv() {
        atAdapter = new HomeGoodsAdapter(mContext);
        // The final argument sets the grid's span count, so goods appear two per row.
        RvManage.setGm(mContext, normalRv, atAdapter, 2);
        atAdapter.setOnOneClick(pos -> {
            //点击加入购物车！！
            HomeGoodsBean item = atAdapter.getItem(pos);
            joinCart(item);
        });
        //跳转商品详情
        atAdapter.setOnTwoClick(pos -> {
            Log.e("adt", "跳转详情");
            HomeGoodsBean item = atAdapter.getItem(pos);
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsId", item.getId());
            startActivity(intent);
        });
    }
    @Override
    public void initNormal() {
        //设置标题栏
        titleTv.setText(Title);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        //初始化RV
        initRv();
        //下拉刷新与上拉加载
        norSrl.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after 1500 ms whether or not the reply has arrived.
            refreshLayout.finishRefresh(1500);
            // Clearing the list and resetting page before the request means a late reply for an
            // older page fails the myPage check and is dropped.
            atAdapter.clearData();
            page = 1;
            //获取数据
            httpData(page);

        }).setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            //获取数据
            httpData(page);
        });
    }

    /**
     * 加入购物车
     *
     * @param bean
     */
    private void joinCart(HomeGoodsBean bean) {

        HttpParams params = new HttpParams();
        // An empty token is sent when none is stored.
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("goods_id", bean.getId());
        params.put("attr_id", bean.getAttr_id());
        // Each tap adds exactly one unit.
        params.put("num", 1);

        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/cart/join_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                MyUtil.mytoast0(mContext, msg);
                //联动更新购物车数量
                EventBus.getDefault().post(new MessageEvent("upCartData", "更新购物车", "1"));
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * 获取分类商品
     *
     * @param myPage
     */
    private void httpData(int myPage) {
        // Example: page 1 returns 10 items, so page becomes 2 and isLoadMore becomes true. If page
        // 2 then returns 4 items, isLoadMore becomes false and page stays 2, so the next load-more
        // stops here with the toast without any request.
        if (page != 1 && !isLoadMore) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("category_id", categoryId);

        params.put("page", myPage);

        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/index/goods_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String data, String msg) {

                // A reply for a page other than the one now expected is out of date.
                if (myPage != page) {
                    return;
                }
                Gson gson = new Gson();
                List<HomeGoodsBean> merchants = gson.fromJson(data, new TypeToken<List<HomeGoodsBean>>() {
                }.getType());

                if (merchants != null && merchants.size() > 0) {
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        atAdapter.setNewData(merchants);
                    } else {
                        atAdapter.addData(merchants);
                    }
                    // A full page of 10 or more suggests more may follow. A shorter page, or an
                    // empty or null result, ends paging until the next refresh.
                    if (merchants.size() >= 10) {
                        isLoadMore = true;
                        page++;
                    } else {
                        isLoadMore = false;
                    }
                } else {
                    isLoadMore = false;
                }
            }

            @Override
            public void onFailed(int code, String msg, String data) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }
}
