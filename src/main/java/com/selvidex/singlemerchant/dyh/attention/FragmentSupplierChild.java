/*
 * Shows the supplier list on the attention screen. onCreateView reads the stored user id,
 * registers a receiver for the "sendMove" broadcast, wires refresh and load-more, builds a
 * SupplierAdapter, and requests page 1. httpDataMove does every load: it moves the shared page
 * counter, posts page, uid and status, then replaces or appends rows or shows the txtEmpty
 * placeholder. A row tap opens ShopDetailActivity for that supplier. A broadcast reload takes the
 * same path as a pull-to-refresh, so both reset page to 1.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.selfshop.ShopDetailActivity;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 *  关注界面 Fragment 的子Fragment  供应商
 */
public class FragmentSupplierChild extends Fragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set from the "pageId" argument in onCreateView when arguments exist.
     */
    private int pageId;
    private WeakHashMap<String, Object> weakHashMap;

    private TextView txtEmpty;
    private RecyclerView mRecyclerView;
    private SupplierAdapter mAdapterMove;
    /**
     * Holds only the rows of the latest successful page and is set to null when the list is
     * cleared; the full list lives in the adapter.
     */
    private List<SupplierListBean.GoodsBean> mTieziData = new ArrayList<>();

    /**
     * Replaced in onCreateView with the stored user id, which is sent as the uid parameter.
     */
    private String getSelfId = "8";
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based number of the last requested page; reloads reset it to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Position of the last tapped row, or -1 before any tap.
     */
    private int itemIndexDetial = -1;

    /**
     * Stores page as "pageId" and type as "pageType"; only "pageId" is read back later.
     */
    public static FragmentSupplierChild create(int page, String type) {
        Bundle args = new Bundle();
        args.putInt("pageId", page);
        args.putString("pageType", type);
        FragmentSupplierChild fragment = new FragmentSupplierChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycleview_new, container, false);
        // The stored user id int becomes a string for the uid parameter, with 0 passed as
        // SPHelper.getInt's default.
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);
        Bundle args = getArguments();
        if (args != null) {
            pageId = args.getInt("pageId");
        }
        // Listens for the "sendMove" broadcast so another screen can force this list to reload.
        // The registration is paired with unregisterReceiver in onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("sendMove");
        // Registration uses the activity, so onDestroyView must unregister on the same activity.
        getActivity().registerReceiver(receiver, filter);
        // The views and adapter must exist before httpDataMove, because its callbacks use txtEmpty
        // and mAdapterMove.
        initView(view);
        initRecyclerView();
        httpDataMove(false);
        return view;
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation stops after a fixed 1500 ms, whether or not the request
                // has returned.
                refreshLayout.finishRefresh(1500);
                httpDataMove(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // true makes httpDataMove raise page and append the new rows.
                httpDataMove(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        final LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        //解决数据加载不完的问题
        mRecyclerView.setNestedScrollingEnabled(false);
        // Rows use item_attention_supplier, and the adapter reports item and child clicks to this
        // fragment.
        mAdapterMove = new SupplierAdapter(R.layout.item_attention_supplier);
        mRecyclerView.setAdapter(mAdapterMove);

        mAdapterMove.setOnItemClickListener(this);
        mAdapterMove.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read from the adapter's data, not from mTieziData, because after a load-more
        // mTieziData holds only the last page. With two pages of ten rows, position 15 exists only
        // in the adapter.
        itemIndexDetial = position;
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        // The supplier id goes to ShopDetailActivity under the "sId" extra.
        intent.putExtra("sId",mAdapterMove.getData().get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imgHead:

                break;
        }
    }


    /**
     * 获取供应商列表
     */
    private void httpDataMove(final boolean loadMore) {
        // The page number is changed before the request and is stepped back if a load-more fails.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        HttpParams params = new HttpParams();
        // Example: the first load sends page=1, and each later load-more sends the next number.
        // The status value "3" is what tells this request apart from FragmentForwardChild's.
        params.put("page", page);
        params.put("uid", getSelfId);
        params.put("status", "3");
        HpGo.newInstance().HttpGo(getActivity(), "https://shop.example/api/guanzhu/lists", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "-------- 供应商 首页  body: " + body);
                //Gson解析
                SupplierListBean getbean = new Gson().fromJson(body, SupplierListBean.class);
                // Gson gives the list, then the loop rewrites id, title, image, rangetype, count
                // and three_count of each entry from the raw goods array, matching by index.
                // tieziData therefore needs at least goods.size() entries.
                List<SupplierListBean.GoodsBean> tieziData = getbean.getGoods();

                //fastjson解析
                JSONArray goods = JSON.parseObject(body).getJSONArray("goods");
                if (goods != null && goods.size() > 0) {
                    for (int i = 0; i < goods.size(); i++) {
                        JSONObject object = JSON.parseObject(goods.getString(i));
                        tieziData.get(i).setId(IfJsonNull.isObjectEmptyInt(object, "id"));
                        tieziData.get(i).setTitle(IfJsonNull.isObjectEmpty(object, "title"));
                        tieziData.get(i).setImage(IfJsonNull.isObjectEmpty(object, "image"));
                        tieziData.get(i).setRangetype(IfJsonNull.isObjectEmpty(object, "rangetype"));
                        tieziData.get(i).setCount(IfJsonNull.isObjectEmpty(object, "count"));
                        tieziData.get(i).setThree_count(IfJsonNull.isObjectEmpty(object, "three_count"));
                    }
                    // Load-more appends this page with addData, and refresh replaces the rows with
                    // setNewData.
                    mTieziData = tieziData;
                    if (loadMore) {
                        mAdapterMove.addData(tieziData);
                    } else {
                        mAdapterMove.setNewData(tieziData);
                    }
                    if (txtEmpty.getVisibility() != View.GONE) {
                        txtEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // When page 1 is empty, the list is cleared and the placeholder shown.
                    if (page == 1) {
                        if (mAdapterMove != null) {
                            mTieziData = null;
                            mAdapterMove.setNewData(mTieziData);
                        }
                        txtEmpty.setVisibility(View.VISIBLE);
                    } else if (page > 1) {
                        // On an empty page beyond the first, the call passes false because
                        // loadMore is true, and then page drops back by one. If page 2 returns
                        // nothing, page becomes 1 and the next load-more asks for 2 again.
                        mAdapterMove.loadMoreEnd(!loadMore);
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                if (getActivity() == null) return;
                // onFailed shows msg with two toast helpers; onError shows only the ShowToast one.
                MyUtil.mytoast0(getActivity(), msg);
                ShowToast.ShowShorttoast(getActivity(), msg);

                // A failed load-more keeps the shown list; other failures empty the list and show
                // the placeholder.
                if (loadMore) {
                    page--;
                    return;
                }
                if (mAdapterMove != null) {
                    mTieziData = null;
                    mAdapterMove.setNewData(mTieziData);
                }
                txtEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Nothing is done once the fragment has no activity, because the toast and views
                // need it.
                if (getActivity() == null) return;
                ShowToast.ShowShorttoast(getActivity(), errorMsg);

                // A failed load-more only steps page back and leaves the rows and placeholder as
                // they were.
                if (loadMore) {
                    page--;
                    return;
                }
                if (mAdapterMove != null) {
                    mTieziData = null;
                    mAdapterMove.setNewData(mTieziData);
                }
                if (!loadMore) {
                    txtEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            // The root view is shown only while menu visibility is true; before the view exists,
            // only super runs.
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
 /**    收到 sendMove 广播时刷新列表
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast reload always starts over from page 1, exactly like a pull-to-refresh.
            if (intent.getAction().equals("sendMove")) {
                httpDataMove(false);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in onCreateView, so each view creation registers
        // once and each view destruction unregisters once.
        getActivity().unregisterReceiver(receiver);
    }
}
