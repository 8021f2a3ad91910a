/*
 * Shows the signed-in user's points-shop orders in an expandable list, with one group per order
 * and that order's goods as its children. From there the user can open an order's details, track
 * shipping, write a comment, delete, cancel or confirm receipt. updateServceData posts uid, status
 * (the pageType argument) and page, merges the parsed orders into storeOrder, and either builds
 * the adapter through initEvents or notifies the existing one. The adapter calls back with group
 * and child positions that index storeOrder. Server-side changes, returning from the detail or
 * comment screens, and the fragment becoming visible all reload page 1.
 */
package com.selvidex.singlemerchant.dyh.jifenorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.jifenorder.demo.EvaluateActivity;
import com.selvidex.singlemerchant.dyh.myorder.BeanMyOrder;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.selvidex.singlemerchant.dyh.myorder.WebViewActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Serves as both the store-level and goods-level callback target for MyJiFenOrderAdapter, and
 * handles taps on the empty-state text itself.
 */
public class FragmentJiFenOrder extends Fragment implements MyJiFenOrderAdapter.StoreItemInterface, MyJiFenOrderAdapter.GoodsItemInterface,View.OnClickListener {
    private View view;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView txtEmpty;

    private ExpandableListView expandableListView;
    /**
     * The one list shared with the adapter, which receives it at construction. It is changed in
     * place with clear, addAll and removeAll, followed by notifyDataSetChanged, so the adapter
     * keeps seeing the same list.
     */
    private List<BeanMyOrder.OrderBean> storeOrder = new ArrayList<>();
    private MyJiFenOrderAdapter adapter;
    private WeakHashMap<String, Object> weakHashMap;
    /**
     * 1-based page number. It is reset to 1 for a fresh load and incremented before each load-more
     * request. The response handlers read it afterwards to decide whether an empty or failed
     * result should blank the list.
     */
    private int page = 1;
    /**
     * -1 until payOrder records the tapped group position.
     */
    private int PayPosition = -1;
    /**
     * User id read from shared preferences as a string; it becomes "0" when no id is stored.
     */
    private String getSelfId;
    private Context mContext;

    /**
     * Factory that stores both values in the argument bundle. onCreateView reads pageType back,
     * and it is sent as the status filter of every list request.
     */
    public static FragmentJiFenOrder create(int pageType, String type) {
        final Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putString("type", type);
        final FragmentJiFenOrder fragment = new FragmentJiFenOrder();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays 0 when the fragment has no arguments, so requests then carry status 0.
     */
    private int fragmentType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_jifen_order, null);
        // Read once per view creation; every request in this class sends this value as uid.
        getSelfId = SPHelper.getInt(MeConstant.UID, 0) + "";
        mContext = getContext();
        Bundle args = getArguments();
        if (args != null) {
            fragmentType = args.getInt("pageType");
        }

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        txtEmpty.setOnClickListener(this);
        expandableListView = view.findViewById(R.id.expandableListView);

        // The first load starts here, but the adapter and the load-more listener are attached only
        // when a successful response calls initEvents.
        updateServceData(false);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Tapping the empty-state text retries the first page.
        switch (view.getId()) {
            case R.id.txtEmpty:
                updateServceData(false);
                break;
        }
    }

    /**
     * Builds a fresh adapter over storeOrder and re-registers every listener, so each call
     * replaces what an earlier call set up. It returns early when the fragment has no Activity,
     * because the adapter and the footer both need one.
     */
    private void initEvents() {
        MyLogUtils.debug("TAG", "------------storeOrder: " + storeOrder.size());
        if (getActivity() == null) {
            return;
        }
        adapter = new MyJiFenOrderAdapter(storeOrder, getActivity(), expandableListView);
        adapter.setStoreItemInterface(this);
        adapter.setGoodsItemInterface(this);
        expandableListView.setAdapter(adapter);
        // Pull-down refresh is switched off, so paging happens only through the footer.
        // finishLoadMore(2000) closes the footer after 2000 ms whether or not the request has
        // finished by then.
        smartRefreshLayout.setEnableRefresh(false).setRefreshFooter(new ClassicsFooter(getActivity())).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateServceData(true);
                refreshLayout.finishLoadMore(2000);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
                updateServceData(false);
            }
        });
        // Hides the default group arrow and expands every group, because ExpandableListView starts
        // with all groups collapsed and each order's goods should be shown at once.
        expandableListView.setGroupIndicator(null);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int position = view.getFirstVisiblePosition();
                View firstView = view.getChildAt(firstVisibleItem);
                MyLogUtils.debug("TAG", "childCount=" + view.getChildCount());
                if (firstView != null) {
                    int top = firstView.getTop();
                }
            }
        });

    }


    /**
     * Loads one page of orders. For example, three load-mores after the first page request pages
     * 2, 3 and 4, and a later refresh sets page back to 1. Results with code 1 replace the list
     * when isLoadMore is false and are appended when it is true. Any other code shows the server's
     * msg. All UI updates happen in the OkGo callback.
     */
    private void updateServceData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("status", fragmentType);
        params.put("page", page);
        MyLogUtils.debug("TAG", "-------- 积分订单列表 params: " + params.toString());
        OkGo.<String>post("http://www.shop-api.example/api/user/integralOrder").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------- 积分订单列表 body: " + body);
                JSONObject object1 = JSON.parseObject(body);
                // A code of 1 is the only value treated as success; IfJsonNull supplies the value
                // when the key is missing.
                int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                if (code == 1) {
                    // The body is parsed twice, once by Gson into beans and once by fastjson as
                    // raw JSON. The loop below copies each field from the raw JSON onto the Gson
                    // bean at the same index, so the IfJsonNull values overwrite what Gson set.
                    Gson gson = new Gson();
                    BeanMyOrder getbean = gson.fromJson(body, BeanMyOrder.class);
                    BeanMyOrder.DataBean data = getbean.getData();
                    List<BeanMyOrder.OrderBean> orderBean = data.getOrder();
                    JSONArray order = JSON.parseObject(body).getJSONObject("data").getJSONArray("order");
                    if (order != null && order.size() > 0) {
                        txtEmpty.setVisibility(View.GONE);
                        // The loop runs to the raw array's size and indexes orderBean with the
                        // same i, so it depends on both parses yielding the same orders in the
                        // same order.
                        for (int i = 0; i < order.size(); i++) {
                            BeanMyOrder.OrderBean orderData = orderBean.get(i);
                            List<BeanMyOrder.GoodsBean> goodsBeans = orderBean.get(i).getGoods();

                            JSONObject object = JSON.parseObject(order.getString(i));
                            orderData.setId(IfJsonNull.isObjectEmpty(object, "id"));
                            orderData.setMid(IfJsonNull.isObjectEmpty(object, "mid"));
                            orderData.setStatus(IfJsonNull.isObjectEmpty(object, "status"));
                            orderData.setOrder_id(IfJsonNull.isObjectEmpty(object, "order_id"));
                            orderData.setTotal(IfJsonNull.isObjectEmpty(object, "total"));
                            orderData.setPay_total(IfJsonNull.isObjectEmpty(object, "pay_total"));
                            orderData.setKd_url(IfJsonNull.isObjectEmpty(object, "kuaidi"));
                            orderData.setKno(IfJsonNull.isObjectEmpty(object, "kno"));
                            // This second setKd_url replaces the value just taken from "kuaidi",
                            // so the link goodsWuLiu opens is the "kd_url" field.
                            orderData.setKd_url(IfJsonNull.isObjectEmpty(object, "kd_url"));
                            orderData.setMer_title(IfJsonNull.isObjectEmpty(object, "mer_title"));
                            orderData.setCount(IfJsonNull.isObjectEmpty(object, "count"));

                            JSONArray goods = object.getJSONArray("goods");
                            if (goods != null && goods.size() > 0) {
                                // Goods are matched by index in the same way, pairing the raw
                                // goods array of order i with the Gson goods list of that order.
                                for (int g = 0; g < goods.size(); g++) {
                                    BeanMyOrder.GoodsBean goodsOne = goodsBeans.get(g);
                                    JSONObject objectGoods = JSON.parseObject(goods.getString(g));
                                    goodsOne.setGid(IfJsonNull.isObjectEmptyInt(objectGoods, "gid"));
                                    goodsOne.setAmount(IfJsonNull.isObjectEmpty(objectGoods, "amount"));
                                    goodsOne.setPrice(IfJsonNull.isObjectEmpty(objectGoods, "price"));
                                    goodsOne.setImage(IfJsonNull.isObjectEmpty(objectGoods, "image"));
                                    goodsOne.setTitle(IfJsonNull.isObjectEmpty(objectGoods, "title"));
                                }
                            }
                        }
                        // A first-page result replaces the list and rebuilds the adapter. The
                        // non-empty guard leaves the previous contents in place if the Gson list
                        // came back empty.
                        if (!isLoadMore) {
                            if (orderBean != null && orderBean.size() > 0) {
                                storeOrder.clear();
                                storeOrder.addAll(orderBean);
                            }
                            initEvents();
                        } else {
                            if (orderBean != null && orderBean.size() > 0) {
                                storeOrder.addAll(orderBean);
                            }

                            if (adapter == null) {
                                initEvents();
                            } else {
                                adapter.notifyDataSetChanged();
                                expandableListView.setGroupIndicator(null);
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    expandableListView.expandGroup(i);
                                }
                                expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                                    }

                                    @Override
                                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                        int position = view.getFirstVisiblePosition();
                                        View firstView = view.getChildAt(firstVisibleItem);
                                        MyLogUtils.debug("TAG", "childCount=" + view.getChildCount());
                                        if (firstView != null) {
                                            int top = firstView.getTop();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // An empty order array clears the list only on page 1. On later pages the
                        // list is kept as it is, and page is not rolled back: if page 3 is empty,
                        // the next load-more asks for page 4.
                        if (page == 1) {
                            if (adapter != null) {
                                storeOrder.clear();
                                adapter.notifyDataSetChanged();
                            }
                            txtEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-success code shows msg. On page 1 it also empties the list and shows
                    // the empty text. The Activity check stops the toast once the fragment is
                    // detached.
                    if (getActivity() == null) return;
                    MyUtil.mytoast(getActivity(), msg);
                    if (page == 1) {
                        if (adapter != null) {
                            storeOrder.clear();
                            adapter.notifyDataSetChanged();
                        }
                        txtEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // On a network or HTTP failure only a toast of the response is shown, and the list
                // is left unchanged.
                if (getActivity() == null) return;
                ShowToast.ShowShorttoast(getActivity(), response.toString());
            }
        });
    }


    /**
     * Opens the order detail with request code 21; onActivityResult reloads page 1 when it
     * returns.
     */
    @Override
    public void orderItem(int groupPosition) {
        Intent intent = new Intent(getActivity(), JiFenOrderDetialActivity.class);
        intent.putExtra("orderId", storeOrder.get(groupPosition).getId());
        startActivityForResult(intent, 21);
    }

    @Override
    public void goodsWuLiu(int groupPosition, int childPosition) {
        // Takes the tracking URL from the group's order. When it is empty, the user gets a "no
        // logistics info" toast and nothing else happens. Otherwise the URL opens in
        // WebViewActivity with pageType "wuliu".
        String getWuliuUrl = storeOrder.get(groupPosition).getKd_url();
        if (TextUtils.isEmpty(getWuliuUrl)) {
            ShowToast.ShowShorttoast(mContext, "暂无物流信息");
            return;
        }
        Intent intent1 = new Intent(mContext, WebViewActivity.class);
        intent1.putExtra("htmlUrl", getWuliuUrl);
        intent1.putExtra("pageType", "wuliu");
        intent1.putExtra("pageTitle", "物流详情");
        startActivity(intent1);
    }

    @Override
    public void returnMoney(int groupPosition, int childPosition) {

    }

    /**
     * Builds the list EvaluateActivity expects by copying every goods item of the tapped order
     * into a BeanOrderDetial.GoodsBean with an empty comment. The ArrayList is Serializable and is
     * sent as one extra, together with the order id and the "jifenGoods" page type. Request code
     * 18 triggers a reload on return.
     */
    @Override
    public void goodsComment(int groupPosition, int childPosition) {
        ShowToast.ShowShorttoast(getActivity(), "评论页面");
        List<BeanOrderDetial.GoodsBean> mDataGoods11 = new ArrayList<>();
        List<BeanMyOrder.GoodsBean> goodsDataOne = storeOrder.get(groupPosition).getGoods();
        for (int i = 0; i < goodsDataOne.size(); i++) {
            BeanOrderDetial.GoodsBean mDataGoods12 = new BeanOrderDetial.GoodsBean();
            mDataGoods12.setComment("");
            mDataGoods12.setGid(goodsDataOne.get(i).getGid());
            mDataGoods12.setImage(goodsDataOne.get(i).getImage());
            mDataGoods12.setTitle(goodsDataOne.get(i).getTitle());
            mDataGoods12.setPrice(goodsDataOne.get(i).getPrice());
            mDataGoods12.setAmount(goodsDataOne.get(i).getAmount());
            mDataGoods11.add(mDataGoods12);
        }
        Intent intentDemo = new Intent(getActivity(), EvaluateActivity.class);
        intentDemo.putExtra("mDataGoods", (Serializable) mDataGoods11);
        intentDemo.putExtra("orderId", storeOrder.get(groupPosition).getId());
        intentDemo.putExtra("pageType", "jifenGoods");
        startActivityForResult(intentDemo, 18);
    }


    /**
     * Only records which group was tapped; no request is sent from here.
     */
    @Override
    public void payOrder(int groupPosition, int childPosition) {
        PayPosition = groupPosition;
    }

    /**
     * The three order actions below send only the group's order id; childPosition is passed along
     * but not used in the requests.
     */
    @Override
    public void deleteOrder(int groupPosition, int childPosition) {
        deleteOrderHttp(groupPosition, childPosition, storeOrder.get(groupPosition).getId() + "");
    }

    @Override
    public void cancelOrder(int groupPosition, int childPosition) {
        cancelOrderHttp(groupPosition, childPosition, storeOrder.get(groupPosition).getId() + "");
    }

    @Override
    public void receivingGoods(int groupPosition, int childPosition) {
        receivingGoodsOderHttp(groupPosition, childPosition, storeOrder.get(groupPosition).getId() + "");
    }

    @Override
    public void goodsItem(int groupPosition, int childPosition) {
        Intent intent = new Intent(getActivity(), JiFenOrderDetialActivity.class);
        intent.putExtra("orderId", storeOrder.get(groupPosition).getId());
        startActivityForResult(intent, 21);
    }

    /**
     * Deletes an order on the server. On code 1 it removes the tapped group from storeOrder and
     * refreshes the adapter, showing the empty text if nothing is left. It then reloads page 1 so
     * the list matches the server. groupPosition is the position from the tap, read again when the
     * response arrives.
     */
    private void deleteOrderHttp(int groupPosition, int childPosition, String orderId) {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        OkGo.<String>post("http://www.shop-api.example/api/order/order_shanchu").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------- 删除订单 body: " + body);
                JSONObject object1 = JSON.parseObject(body);
                int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                if (code == 1) {
                    List<BeanMyOrder.OrderBean> toBeDeleteGroups = new ArrayList<>();
                    BeanMyOrder.OrderBean group = storeOrder.get(groupPosition);
                    toBeDeleteGroups.add(group);
                    List<BeanMyOrder.GoodsBean> toBeDeleteChilds = new ArrayList<>();
                    List<BeanMyOrder.GoodsBean> child = storeOrder.get(groupPosition).getGoods();
                    for (int i = 0; i < child.size(); i++) {
                        toBeDeleteChilds.add(child.get(i));
                    }
                    // Removing a list's own elements from itself empties the goods list of that
                    // order object before the group is removed.
                    child.removeAll(toBeDeleteChilds);
                    // removeAll compares with equals, so it drops every entry equal to the tapped
                    // group, not just the one at groupPosition.
                    storeOrder.removeAll(toBeDeleteGroups);
                    adapter.notifyDataSetChanged();
                    if (storeOrder.size() == 0) {
                        txtEmpty.setVisibility(View.VISIBLE);
                    }
                    updateServceData(false);
                } else {
                    MyUtil.mytoast(getActivity(), msg);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                ShowToast.ShowShorttoast(getActivity(), response.toString());
            }
        });
    }


    /**
     * Cancels an order using the same local removal and page-1 reload as deleteOrderHttp, but
     * through the cancel endpoint.
     */
    private void cancelOrderHttp(int groupPosition, int childPosition, String orderId) {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        OkGo.<String>post("http://www.shop-api.example/api/order/order_del").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------- 取消订单 body: " + body);
                JSONObject object1 = JSON.parseObject(body);
                int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                if (code == 1) {
                    List<BeanMyOrder.OrderBean> toBeDeleteGroups = new ArrayList<>();
                    BeanMyOrder.OrderBean group = storeOrder.get(groupPosition);
                    toBeDeleteGroups.add(group);
                    List<BeanMyOrder.GoodsBean> toBeDeleteChilds = new ArrayList<>();
                    List<BeanMyOrder.GoodsBean> child = storeOrder.get(groupPosition).getGoods();
                    for (int i = 0; i < child.size(); i++) {
                        toBeDeleteChilds.add(child.get(i));
                    }

                    child.removeAll(toBeDeleteChilds);
                    storeOrder.removeAll(toBeDeleteGroups);
                    adapter.notifyDataSetChanged();
                    if (storeOrder.size() == 0) {
                        txtEmpty.setVisibility(View.VISIBLE);
                    }
                    updateServceData(false);
                } else {
                    MyUtil.mytoast(getActivity(), msg);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                ShowToast.ShowShorttoast(getActivity(), response.toString());
            }
        });
    }

    /**
     * Confirms receipt. Unlike delete and cancel, nothing is removed locally; on success the
     * page-1 reload alone updates the list.
     */
    private void receivingGoodsOderHttp(int groupPosition, int childPosition, String orderId) {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        OkGo.<String>post("http://www.shop-api.example/api/order/order_shou").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                MyLogUtils.debug("TAG", "-------- 取消订单 body: " + body);
                JSONObject object1 = JSON.parseObject(body);
                int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                if (code == 1) {
                    updateServceData(false);
                } else {
                    MyUtil.mytoast(getActivity(), msg);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                ShowToast.ShowShorttoast(getActivity(), response.toString());
            }
        });
    }

    /**
     * Shows or hides the root view to match menu visibility, and reloads page 1 each time it
     * becomes visible. Before onCreateView getView() is null, so nothing happens then, and
     * onCreateView makes its own first request.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
            if (this.getView().getVisibility() == View.VISIBLE) {
                //此处做刷新数据操作
                MyLogUtils.debug("TAG", "------积分订单---显示---");
                updateServceData(false);
            } else {
                MyLogUtils.debug("TAG", "-----积分订单 滑动recycle---隐藏---");
            }
        }
    }

    /**
     * Reloads page 1 on return from the comment screen (18) or the detail screen (21), whatever
     * their result code. The 0xa5 request triggers a reload only when it comes back with result
     * code 0xa6.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            updateServceData(false);
        } else if (requestCode == 0xa5 && resultCode == 0xa6) {
            updateServceData(false);
        } else if (requestCode == 21) {
            updateServceData(false);
        }
    }
}
