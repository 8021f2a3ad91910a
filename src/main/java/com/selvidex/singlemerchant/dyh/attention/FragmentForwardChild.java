/*
 * Shows the list of forwarded items on the attention screen. onCreateView reads the stored user
 * id, sets up pull-to-refresh and load-more on a SmartRefreshLayout, builds a ForwardAdapter, and
 * then requests page 1. Every load goes through httpGetData. It moves the shared page counter,
 * posts page, uid and status, and on reply replaces or appends adapter rows or shows the txtEmpty
 * placeholder. The page field is the only state that refresh, load-more and the callbacks share,
 * so each callback path must leave it equal to the last page actually shown.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.content.Intent;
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
 *  关注界面 Fragment 的子Fragment  已转发
 */
public class FragmentForwardChild extends Fragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set from the "pageId" argument in onCreateView when arguments exist.
     */
    private int pageId;
    private WeakHashMap<String, Object> weakHashMap;

    private TextView txtEmpty;
    private RecyclerView mRecyclerView;
    private ForwardAdapter mAdapterMove;
    /**
     * Holds only the rows of the most recent successful page, not the whole list, and is set to
     * null whenever the list is cleared; the adapter's own data holds every loaded row.
     */
    private List<ForwardListBean.GoodsBean> mTieziData = new ArrayList<>();

    /**
     * Overwritten in onCreateView with the stored user id before any request, and sent as the uid
     * parameter.
     */
    private String getSelfId = "8";
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based number of the last requested page; a refresh resets it to 1 and a load-more raises
     * it by one.
     */
    private int page = 1;
    /**
     * Position of the last tapped row; it stays -1 until a row is tapped.
     */
    private int itemIndexDetial = -1;

    /**
     * Stores page under "pageId" and type under "pageType"; onCreateView reads back only "pageId".
     */
    public static FragmentForwardChild create(int page, String type) {
        Bundle args = new Bundle();
        args.putInt("pageId", page);
        args.putString("pageType", type);
        FragmentForwardChild fragment = new FragmentForwardChild();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycleview_new, container, false);
        // Turns the stored user id int into a string for the uid parameter, passing 0 as
        // SPHelper.getInt's default.
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);

        Bundle args = getArguments();
        if (args != null) {
            pageId = args.getInt("pageId");
        }
        // initView and initRecyclerView must run before httpGetData, because its callbacks use
        // txtEmpty and mAdapterMove.
        initView(view);
        initRecyclerView();
        httpGetData(false);
        return view;
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1500) ends the refresh animation after a fixed 1500 ms delay, not
                // when the request returns.
                refreshLayout.finishRefresh(1500);
                httpGetData(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // Passing true makes httpGetData raise page and append rows instead of replacing
                // them.
                httpGetData(true);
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
        // Rows are bound from item_attention_forward, and both whole-row and child-view clicks
        // come back to this fragment.
        mAdapterMove = new ForwardAdapter(R.layout.item_attention_forward);
        mRecyclerView.setAdapter(mAdapterMove);

        mAdapterMove.setOnItemClickListener(this);
        mAdapterMove.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records the tapped position; no screen is opened from here.
        itemIndexDetial = position;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.txtBuy:
                break;
        }
    }

    private void httpGetData2(boolean loadMore) {

    }

    /**
     * 网络请求
     */
    private void httpGetData(final boolean loadMore) {
        // The page number changes before the request goes out; a failed load-more sets it back.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        HttpParams params = new HttpParams();
        // Example: the first load sends page=1, and two load-mores then send page=2 and page=3.
        // The request matches FragmentSupplierChild's except for the status value.
        params.put("page", page);
        params.put("uid", getSelfId);
        params.put("status", "2");
        HpGo.newInstance().HttpGo(getActivity(), "https://shop.example/api/guanzhu/lists", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyLogUtils.debug("TAG", "-------- 已转发 首页  body: " + body);
                //Gson解析
                ForwardListBean getbean = new Gson().fromJson(body, ForwardListBean.class);
                // Gson builds the bean list first. The fastjson loop below then rewrites id,
                // title, image and price of each entry from the raw goods array through the
                // IfJsonNull helpers, so tieziData must have at least goods.size() entries in the
                // same order.
                List<ForwardListBean.GoodsBean> tieziData = getbean.getGoods();

                //fastjson解析
                JSONArray goods = JSON.parseObject(body).getJSONArray("goods");
                if (goods != null && goods.size() > 0) {
                    for (int i = 0; i < goods.size(); i++) {
                        JSONObject object = JSON.parseObject(goods.getString(i));
                        tieziData.get(i).setId(IfJsonNull.isObjectEmptyInt(object, "id"));
                        tieziData.get(i).setTitle(IfJsonNull.isObjectEmpty(object, "title"));
                        tieziData.get(i).setImage(IfJsonNull.isObjectEmpty(object, "image"));
                        tieziData.get(i).setPrice(IfJsonNull.isObjectEmpty(object, "price"));
                    }
                    // On load-more, addData appends this page after the existing rows; on refresh,
                    // setNewData replaces them.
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
                    // An empty or missing goods array on page 1 means nothing to show, so the
                    // adapter is emptied and the placeholder appears.
                    if (page == 1) {
                        if (mAdapterMove != null) {
                            mTieziData = null;
                            mAdapterMove.setNewData(mTieziData);
                        }
                        txtEmpty.setVisibility(View.VISIBLE);
                    } else if (page > 1) {
                        // On an empty page beyond the first, loadMore is true, so false is passed
                        // to loadMoreEnd. Page is then stepped back: if page 3 comes back empty,
                        // page returns to 2 and the next load-more asks for 3 again.
                        mAdapterMove.loadMoreEnd(!loadMore);
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // On failure of a first-page load the whole list is cleared and the placeholder is
                // shown; a failed load-more keeps the list and steps the page back.
                if (getActivity() == null) return;
                // Here msg goes through both MyUtil.mytoast0 and ShowToast, while onError uses
                // only ShowToast.
                MyUtil.mytoast0(getActivity(), msg);
                ShowToast.ShowShorttoast(getActivity(), msg);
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
                // Returns at once when the fragment has no activity, since the toast and views
                // below need it.
                if (getActivity() == null) return;
                ShowToast.ShowShorttoast(getActivity(), errorMsg);
                if (loadMore) {
                    page--;
                    return;
                }

                if (mAdapterMove != null) {
                    mTieziData = null;
                    mAdapterMove.setNewData(mTieziData);
                }
                // On error of a first-page load the list is cleared and the placeholder appears.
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
            // Hides the root view whenever menu visibility is set to false and shows it again on
            // true; before the view exists, the call only reaches super.
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
}
