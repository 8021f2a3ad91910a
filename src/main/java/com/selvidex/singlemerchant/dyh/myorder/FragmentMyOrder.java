/*
 * Shows one order status's list in pages and reloads it when it becomes visible or when a screen
 * it started returns. updateServceData sends a GET with token, status and page. It parses the body
 * into OrderBean items and replaces or appends the adapter data, and the shared page and
 * isLoadMore fields decide the next request. Row actions open the detail or evaluate screens with
 * request codes that onActivityResult checks. Delete, cancel and confirm-receipt actions send POST
 * requests with uid and order id, and only a successful confirm triggers a reload.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.OrderDetialActivity;
import com.selvidex.singlemerchant.adapter.OrderAdapter;
import com.selvidex.singlemerchant.bean.OrderBean;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.jifenorder.demo.EvaluateActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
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
 * The MyOrderAdapter callbacks look up orders in storeOrder by groupPosition, so that index must
 * be inside storeOrder's bounds.
 */
public class FragmentMyOrder extends Fragment implements MyOrderAdapter.StoreItemInterface, MyOrderAdapter.GoodsItemInterface, View.OnClickListener {
    /**
     * Indexed by the callback methods. The displayed rows are held in the adapter's own data.
     */
    private List<OrderBean> storeOrder = new ArrayList<>();
    private OrderAdapter adapter;
    private RecyclerView recyclerview;
    private SmartRefreshLayout smartRefreshLayout;

    private View view;
    /**
     * One-based page number sent as "page". A load-more request raises it by one only while
     * isLoadMore is true, and any other load sets it back to 1.
     */
    private int page = 1;
    /**
     * Set true when a page returns at least 10 orders. An empty result or a parse failure sets it
     * false.
     */
    private boolean isLoadMore = false;
    /**
     * Taken from the "pageType" argument and sent as "status". It stays 0 when there are no
     * arguments.
     */
    private int fragmentType;

    private int PayPosition = -1;
    /**
     * The stored UID as text, or "0" when none is stored. It is sent as "uid" in the POST
     * requests.
     */
    private String getSelfId;
    private TextView txtEmpty;
    private Context mContext;
    private WeakHashMap<String, Object> weakHashMap;

    /**
     * Factory that puts pageType and type into the arguments, so they come back after the system
     * recreates the fragment.
     */
    public static FragmentMyOrder create(int pageType, String type) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putString("type", type);
        FragmentMyOrder fragment = new FragmentMyOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.fragment_my_order, null);

        // Read once per view creation. A login change after this call is not seen until the view
        // is rebuilt.
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);
        mContext = getContext();


        Bundle args = getArguments();
        if (args != null) {
            fragmentType = args.getInt("pageType");
        }
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        txtEmpty = (TextView) view.findViewById(R.id.txtEmpty);
        txtEmpty.setOnClickListener(this);

        // Must come before the first load, because the response callback writes into the adapter
        // created here.
        initEvents();        //初始化  recyclerview

        // First load, page 1.
        updateServceData(false);

        // Pull-to-refresh is turned off here, and the footer drives paging. Reloads of page 1 come
        // from taps on txtEmpty, visibility changes and returned results.
        smartRefreshLayout
                .setEnableRefresh(false)
                .setRefreshFooter(new ClassicsFooter(getActivity()))
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        updateServceData(true);
                        // Ends the footer animation after a 2000 ms delay, whatever the request's
                        // outcome.
                        refreshLayout.finishLoadMore(2000);
                    }
                });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateServceData(false);
                refreshlayout.finishRefresh(2000);
            }
        });

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtEmpty:
                updateServceData(false);
                break;
        }
    }

    /**
     * Builds the adapter and attaches it through RvManage. Tapping a row opens the detail screen
     * with request code 21, and any return from it reloads page 1.
     */
    private void initEvents() {
        MyLogUtils.debug("TAG", "------------storeOrder: " + storeOrder.size());
        adapter = new OrderAdapter(getContext());
        RvManage.setLm(mContext, recyclerview, adapter);

        adapter.setOnThreeClick((pos, item) -> {
            Intent intent = new Intent(getActivity(), OrderDetialActivity.class);
            intent.putExtra("orderId", item.getId());
            startActivityForResult(intent, 21);
        });
    }

    /**
     * With isMore true, the next page is requested only if the last result allowed it; otherwise a
     * toast appears. With isMore false, page goes back to 1. Example: page 1 returns 10 orders, so
     * isLoadMore becomes true. A load-more then sends page 2, and its rows are appended.
     */
    private void updateServceData(boolean isMore) {
        if (isMore) {     //上拉加载  数据
            if (isLoadMore) {
                page += 1;
            } else {
                MyUtil.mytoast0(mContext, "没有更多了");
            }
        } else {  //下拉刷新 和 第一次请求数据
            page = 1;
        }

        HttpParams params = new HttpParams();
        // The token is read on every request, so a token saved later is used on the next load.
        params.put("token", SPHelper.getString(MeConstant.Token, null));
        params.put("status", fragmentType);
        params.put("page", page);
        HpGo.newInstance().HttpGoGet(getActivity(), "https://www.shop.example/api/order/order_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                try {
                    // The body must be a JSON array of orders. Any other shape throws and ends in
                    // the catch below.
                    List<OrderBean> asBean = new Gson().fromJson(body, new TypeToken<List<OrderBean>>() {
                    }.getType());
                    if (asBean != null && asBean.size() > 0) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1)
                            adapter.setNewData(asBean);
                        else
                            adapter.addData(asBean);
                        if (asBean.size() >= 10)
                            isLoadMore = true;

                    } else {
                        // An empty page 1 clears the list. An empty later page keeps the rows
                        // already shown.
                        if (page == 1)
                            adapter.setNewData(new ArrayList<>());
                        isLoadMore = false;
                    }
                } catch (Exception e) {
                    // A parse failure stops further load-more until a page-1 load succeeds again.
                    isLoadMore = false;
                    MyUtil.mytoast0(mContext, "数据解析失败");
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Shows the server's message. onError below shows the code and the error text.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    @Override
    public void orderItem(int groupPosition) {
        // Opens the order detail with request code 21, the same code as row taps, so the list
        // reloads on return.
        Intent intent = new Intent(getActivity(), OrderDetialActivity.class);
        intent.putExtra("orderId", storeOrder.get(groupPosition).getId());
        startActivityForResult(intent, 21);
    }

    //查看物流
    @Override
    public void goodsWuLiu(int groupPosition, int childPosition) {
    }


    //退款
    @Override
    public void returnMoney(int groupPosition, int childPosition) {
        List<BeanOrderDetial.GoodsBean> mDataGoods11 = new ArrayList<>();
    }

    //商品 去评价
    @Override
    public void goodsComment(int groupPosition, int childPosition) {
        List<BeanOrderDetial.GoodsBean> mDataGoods11 = new ArrayList<>();

        // Opens the evaluation screen with the order id and pageType "normalGoods". Request code
        // 18 reloads only when the result code is 20.
        Intent intentDemo = new Intent(getActivity(), EvaluateActivity.class);

        intentDemo.putExtra("mDataGoods", (Serializable) mDataGoods11);
        intentDemo.putExtra("orderId", storeOrder.get(groupPosition).getId());
        intentDemo.putExtra("pageType", "normalGoods");

        startActivityForResult(intentDemo, 18);
    }

    //付款
    @Override
    public void payOrder(int groupPosition, int childPosition) {
        // Only records which group was tapped.
        PayPosition = groupPosition;
    }

    //删除订单
    @Override
    public void deleteOrder(int groupPosition, int childPosition) {

        // The id is turned into a String before it is posted as "id".
        deleteOrderHttp(groupPosition, childPosition, "" + storeOrder.get(groupPosition).getId());
    }

    //取消订单
    @Override
    public void cancelOrder(int groupPosition, int childPosition) {
        cancelOrderHttp(groupPosition, childPosition, "" + storeOrder.get(groupPosition).getId());
    }

    //确认收货
    @Override
    public void receivingGoods(int groupPosition, int childPosition) {
        receivingGoodsOderHttp(groupPosition, childPosition, "" + storeOrder.get(groupPosition).getId());
    }

    @Override
    public void goodsItem(int groupPosition, int childPosition) {
        Intent intent = new Intent(getActivity(), OrderDetialActivity.class);
        intent.putExtra("orderId", storeOrder.get(groupPosition).getId());
        startActivityForResult(intent, 21);
    }

    //删除订单请求
    private void deleteOrderHttp(int groupPosition, int childPositio, String orderId) {
        // The same uid and id parameters are used by the cancel and confirm-receipt requests.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);     //用户id
        params.put("id", orderId);  //订单id

        OkGo.<String>post("https://www.shop.example/api/order/order_shanchu")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 删除订单 body: " + body);
                        // Parsed with fastjson. "code" and "msg" are read through the IfJsonNull
                        // helpers, and code 1 counts as success.
                        JSONObject object1 = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                        if (code == 1) {
                            List<OrderBean> data = new ArrayList<>();
                        } else {
                            // Any code other than 1 shows the server's msg.
                            MyUtil.mytoast(getActivity(), msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows the response object's text, not a parsed message.
                        ShowToast.ShowShorttoast(getActivity(), response.toString());
                    }
                });
    }

    //取消订单请求
    private void cancelOrderHttp(int groupPosition, int childPositio, String orderId) {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);     //用户id
        params.put("id", orderId);  //订单id

        // Same request and response handling as deleteOrderHttp, sent to a different endpoint.
        OkGo.<String>post("https://www.shop.example/api/order/order_del")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 取消订单 body: " + body);
                        JSONObject object1 = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                        if (code == 1) {
                            List<OrderBean> data = new ArrayList<>();
                        } else {
                            MyUtil.mytoast(getActivity(), msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(getActivity(), response.toString());
                    }
                });
    }

    //确认收货请求
    private void receivingGoodsOderHttp(int groupPosition, int childPositio, String orderId) {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);     //用户id
        params.put("id", orderId);  //订单id

        OkGo.<String>post("https://www.shop.example/api/order/order_shou")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 取消订单 body: " + body);
                        JSONObject object1 = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                        if (code == 1) {
                            // Confirm-receipt is the only action whose success reloads page 1, so
                            // the order's new status shows at once.
                            updateServceData(false);
                        } else {
                            MyUtil.mytoast(getActivity(), msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(getActivity(), response.toString());
                    }
                });
    }


    //滑动到改片段
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Called when the fragment's menu visibility changes, such as on a pager page switch. It
        // does nothing until the view exists.
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            // Hiding the root view keeps a page that is not current from showing. Becoming visible
            // reloads page 1, so switching tabs always refreshes.
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);

            if (getView().getVisibility() == View.VISIBLE) {
                updateServceData(false);
            } else {
                MyLogUtils.debug("TAG", "------home 滑动recycle---隐藏---");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 in four cases: a return from the evaluate screen (18) with result 20,
        // request 165 with result 166, and any result for requests 21 or 14.
        if (requestCode == 18 && resultCode == 20) {
            updateServceData(false);
        } else if (requestCode == 165 && resultCode == 166) {
            updateServceData(false);
        } else if (requestCode == 21) {
            updateServceData(false);
        } else if (requestCode == 14) {
            updateServceData(false);
        }
    }
}
