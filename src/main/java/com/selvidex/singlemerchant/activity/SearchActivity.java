/*
 * Searches goods by the typed keyword and shows the results in a two-column list, ten items to a
 * full page. A search starts at page 1, and pulling up fetches the next page for the same keyword.
 * The paging state in page, isLoadMore and searchKey is shared by Refresh, httpData and the search
 * button. Items can be added to the cart, which posts an "upCartData" event on success, or opened
 * in GoodsDetailActivity.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 搜索页面
public class SearchActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.sign_tv1)
    TextView signTv;
    @BindView(R.id.normal_rv)
    RecyclerView normalRv;
    @BindView(R.id.search_llt)
    LinearLayout searchLlt;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.hf_normal_llt)
    LinearLayout hfNormalLlt;
    @BindView(R.id.hf_fl)
    FlowLayout hfFl;
    private SearchActivity mContext;
    private HomeGoodsAdapter atAdapter;
    @BindView(R.id.nor_srl)
    SmartRefreshLayout norSrl;
    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        mContext = this;
        initNormal();
    }

    private void initRv() {
        atAdapter = new HomeGoodsAdapter(mContext);
        // The goods list uses a two-column grid.
        RvManage.setGm(mContext, normalRv, atAdapter, 2);
        // The first action adds the item to the cart; the second opens its detail screen with its
        // id.
        atAdapter.setOnOneClick(position -> {
            HomeGoodsBean item = atAdapter.getItem(position);
            joinCart(item);
        });
        atAdapter.setOnTwoClick(position -> {
            Log.e("adt", "跳转详情");
            HomeGoodsBean item = atAdapter.getItem(position);
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtra("goodsId", item.getId());
            startActivity(intent);
        });
    }

    /**
     * Adds exactly one unit of the item, using the item's own attr_id.
     */
    private void joinCart(HomeGoodsBean bean) {
        HttpParams params = new HttpParams();
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("goods_id", bean.getId());
        params.put("attr_id", bean.getAttr_id());
        params.put("num", 1);
        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/cart/join_cart?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                // Tells EventBus subscribers that the cart changed, so they can reload it.
                EventBus.getDefault().post(new MessageEvent("upCartData", "更新购物车", "1"));
            }

            @Override
            public void onFailed(int code, String msg, String errMsg) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                MyUtil.mytoast0(mContext, errCode + "," + msg);
            }
        });
    }

    @Override
    public void initNormal() {
        signTv.setText("搜索");
        titleTv.setText("搜索");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        initRv();
        norSrl.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after 1500 ms, whether or not the request has returned.
            refreshLayout.finishRefresh(1500);
            Refresh();
        }).setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            httpData();
        });
        //搜索输入
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action starts a fresh search; other actions return false so their
        // default handling still runs.
        searchEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Refresh();
                return true;
            }
            return false;
        });
    }

    private int page = 1;

    /**
     * Clears the shown items and resets paging before fetching page 1.
     */
    private void Refresh() {
        atAdapter.clearData();
        page = 1;
        isLoadMore = true;
        httpData();
    }

    /**
     * Becomes false once a page returns fewer than 10 items or none at all.
     */
    private boolean isLoadMore = true;
    private String searchKey = "";

    private void httpData() {
        // After the last page, a load-more only toasts and closes the footer without sending a
        // request.
        if (!isLoadMore) {
            MyUtil.mytoast(mContext, "没有更多了~");
            norSrl.closeHeaderOrFooter();
            return;
        }
        HttpParams params = new HttpParams();
        // The text is read when page 1 is requested and kept for the later pages of that search.
        if (page == 1) {
            searchKey = searchEt.getText().toString();
        }
        params.put("search", searchKey);
        params.put("page", page);
        // Captures the page being requested so its reply can be matched against page when it
        // arrives.
        final int myPage = page;
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/index/search_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // A reply for a page other than the one now expected is out of date.
                if (myPage != page) {
                    return;
                }
                List<HomeGoodsBean> list = new Gson().fromJson(body, new TypeToken<List<HomeGoodsBean>>() {
                }.getType());
                // The empty state is decided only on page 1, so an empty later page keeps the
                // earlier results visible.
                if (page == 1) {
                    nodataLl.setVisibility(list != null && list.size() > 0 ? View.GONE : View.VISIBLE);
                    normalRv.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
                }
                if (list != null && list.size() > 0) {
                    if (page == 1) {
                        atAdapter.setNewData(list);
                    } else {
                        atAdapter.addData(list);
                    }
                    // 满一页说明可能还有下一页
                    if (list.size() >= 10) {
                        // Example: 10 items on page 1 move page to 2 and keep loading enabled; 7
                        // items turn loading off, so the next pull-up shows "没有更多了~".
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
            public void onFailed(int code, String msg, String errMsg) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int errCode, String msg) {
                MyUtil.mytoast0(mContext, errCode + "," + msg);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.sign_tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                mContext.onBackPressed();
                break;

            case R.id.sign_tv1:
                // Searching from the button does not clear the list first; the page-1 reply
                // replaces it through setNewData.
                if (!TextUtils.isEmpty(searchEt.getText())) {
                    page = 1;
                    isLoadMore = true;
                    httpData();
                } else {
                    // With no text, the list is only cleared and the paging state stays as it was.
                    atAdapter.clearData();
                }
                break;
        }
    }
}
