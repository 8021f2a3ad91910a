/*
 * Lets the user request a refund for one order. The Intent supplies the goods list and order id;
 * creation shows the goods and fires two parallel POSTs, one for the selectable refund reasons and
 * one for the refund amount. The user opens the llReason panel, taps a reason (stored in
 * reasonId), then submits; submission is blocked while reasonId is empty. The apply button stays
 * disabled while the submit request is in flight. On success the activity returns result code 15
 * and closes; on failure the button is re-enabled.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for every view and as the item listener for both lists, so
 * each callback has to tell its source apart by view id or adapter identity.
 */
public class OrderReturnMoneyAppplyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Holds this activity, used as the Context for toasts inside the submit request's callbacks.
     */
    private OrderReturnMoneyAppplyActivity mContext;

    private View includeTitle;
    private ImageView imgLeftBack, imgRight;
    private TextView txtTitle, txtRight, txtGoodsClose, txtReturnMes, txtReturnMoney,txtRetuemMoneyReason;
    private RelativeLayout rlRight;
    private RecyclerView mRecyclerView,recyclerviewGoods;
    private Button btnApplyReturnMoney;// 申请退款
    private LinearLayout llReason;
    private View viewGoodsNull;

    /**
     * Rebuilt as a fresh list each time the reasons request reports code 1, then handed to the
     * reasons adapter.
     */
    private List<String> mData = null;

    /**
     * Shows the goods passed in the Intent, one row per GoodsBean.
     */
    private OrderReturnMoneyAdapter mAdapter; // 外部
    private OrderReturnReasonAdapter mAdapterReason; // 内部

    /**
     * The stored user id is read as an int and turned into text for the request parameters; with
     * nothing stored the default 0 gives "0".
     */
    private String getSelfId;
    /**
     * The empty list is replaced in onCreate by the Intent's "data" extra, so it becomes null if
     * the caller sent no goods.
     */
    private List<BeanOrderDetial.GoodsBean> mDataGoods = new ArrayList<>();
    private String orderId;
    /**
     * Holds the chosen reason's display text, not a numeric id, and is sent as "cause"; the empty
     * string means nothing is picked yet.
     */
    private String reasonId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_return_money_apply);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(R.color.black));
        }
        mContext = this;
        getSelfId = SPHelper.getInt(MeConstant.UID, 0) + "";
        // The cast requires the caller to have put an ArrayList of GoodsBean under "data"; any
        // other Serializable type throws ClassCastException here.
        mDataGoods = (ArrayList<BeanOrderDetial.GoodsBean>) getIntent().getSerializableExtra("data");
        orderId = getIntent().getStringExtra("orderId");
        MyLogUtils.debug("TAG","-------------------mDataGoods: "+mDataGoods);
        // Views must be found before the lists are set up, and both adapters must exist before the
        // requests start, because the response callbacks write into them.
        initNormal();
        initRecyclerViewReason();
        initRecyclerView();
        httpGetReturnReason();
        httpGetMes();
    }

    @Override
    public void initNormal() {
        initHeadView();
        // Finds the body views and routes their clicks to onClick; the header is wired first by
        // initHeadView.
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        txtRetuemMoneyReason = (TextView) findViewById(R.id.txtRetuemMoneyReason);
        txtReturnMoney = (TextView) findViewById(R.id.txtReturnMoney);
        txtReturnMes = (TextView) findViewById(R.id.txtReturnMes);
        btnApplyReturnMoney = (Button) findViewById(R.id.btnApplyReturnMoney);
        llReason = (LinearLayout) findViewById(R.id.llReason);
        viewGoodsNull = findViewById(R.id.viewGoodsNull);
        txtGoodsClose = (TextView) findViewById(R.id.txtGoodsClose);
        recyclerviewGoods = (RecyclerView) findViewById(R.id.recyclerviewGoods);

        txtRetuemMoneyReason.setOnClickListener(this);
        viewGoodsNull.setOnClickListener(this);
        txtGoodsClose.setOnClickListener(this);
        btnApplyReturnMoney.setOnClickListener(this);

    }

    /**
     * Fills the shared title bar: sets the title, wires the back arrow to onClick and hides the
     * right-hand area.
     */
    private void initHeadView() {
        includeTitle = (View) findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);
        txtTitle.setText("申请退款");
        imgLeftBack.setOnClickListener(this);
        rlRight.setVisibility(View.GONE);
    }

    /**
     * The list inside the llReason panel that shows the refund reasons; it starts empty until
     * httpGetReturnReason fills it.
     */
    private void initRecyclerViewReason() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerviewGoods.setLayoutManager(mManager);
        recyclerviewGoods.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        mAdapterReason = new OrderReturnReasonAdapter(R.layout.item_txt);
        recyclerviewGoods.setAdapter(mAdapterReason);
        mAdapterReason.setOnItemClickListener(this);

    }

    /**
     * Shows the ordered goods, filled straight from the Intent data rather than from the network.
     */
    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new OrderReturnMoneyAdapter(R.layout.item_order_detial_goods);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // 添加数据
        mAdapter.setNewData(mDataGoods);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApplyReturnMoney:
                // Stops submission until a reason has been picked from the panel.
                if(TextUtils.isEmpty(reasonId)){
                    ShowToast.ShowShorttoast(this,"请选择退款原因！");
                    return;
                }
                // Disabled before sending so repeated taps cannot post the refund twice; only the
                // failure paths re-enable it, since success closes the screen.
                btnApplyReturnMoney.setEnabled(false);
                httpGetSubmission();
                break;
            case R.id.imgLeftBack:
                finish();
                break;
            // The close text, the empty backdrop view and picking a reason all hide the panel;
            // only the reason label opens it.
            case R.id.txtGoodsClose:
                llReason.setVisibility(View.GONE);
                break;
            case R.id.txtRetuemMoneyReason:
                llReason.setVisibility(View.VISIBLE);
                break;

            case R.id.viewGoodsNull:
                llReason.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both lists report here, so the adapter reference decides whether the tap picked a
        // reason; taps on goods rows change nothing.
        if(adapter==mAdapterReason){
            // Reasons are plain strings, so the row's data is the reason itself; tapping position
            // 1 picks the second reason and the label becomes "退款原因：" plus that text.
            reasonId = (String) mAdapterReason.getData().get(position);
            txtRetuemMoneyReason.setText("退款原因："+reasonId);
            llReason.setVisibility(View.GONE);
        }else if(adapter==mAdapter){

        }
    }


    /**
     * 获取退款原因
     */
    private void httpGetReturnReason() {
        // Only the user id is sent; the reasons do not depend on the order.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        OkGo.<String>post("http://shop.example/api/order/th_cause")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);
                        JSONObject obj = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(obj, "code");
                        String msg = IfJsonNull.isObjectEmpty(obj, "msg");
                        // A "code" of 1 marks success; any other value shows the server's "msg" as
                        // a toast.
                        if (code == 1) {
                            JSONObject data = JSON.parseObject(body).getJSONObject("data");
                            JSONArray array = data.getJSONArray("cause");
                            mData = new ArrayList<>();
                            // A missing or empty "cause" array leaves an empty list, so the panel
                            // opens with no rows and no reason can be picked.
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    // Each array element is read as a string and becomes one
                                    // reason row.
                                    String imgUrl = array.getString(i);
                                    mData.add(imgUrl);
                                }
                            }
                            mAdapterReason.setNewData(mData);
                        } else {
                            MyUtil.mytoast(OrderReturnMoneyAppplyActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                        // Network or HTTP failures show the response's toString text rather than
                        // the server message.
                        ShowToast.ShowShorttoast(OrderReturnMoneyAppplyActivity.this, response.toString());
                    }
                });
    }

    /**
     * 申请退款页面数据
     */
    private void httpGetMes() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        // The order id from the Intent tells the server which order's refund amount to return.
        params.put("id", orderId);
        MyLogUtils.debug("TAG", "-------- 申请退款页面数据 params: " + params.toString());
        OkGo.<String>post("http://shop.example/api/order/tuikuan")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 申请退款页面数据 body: " + body);
                        JSONObject obj = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(obj, "code");
                        String msg = IfJsonNull.isObjectEmpty(obj, "msg");
                        if (code == 1) {
                            JSONObject data = JSON.parseObject(body).getJSONObject("data");
                            JSONObject order = data.getJSONObject("order");
                            String pay_total = IfJsonNull.isObjectEmpty(order, "pay_total");
                            IfJsonNull.isObjectEmpty(order, "mid");
                            // The amount is shown as text with a yuan sign in front, so a
                            // pay_total of "25.50" displays as "¥25.50".
                            txtReturnMoney.setText("¥"+pay_total);
                        } else {
                            MyUtil.mytoast(OrderReturnMoneyAppplyActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(OrderReturnMoneyAppplyActivity.this, response.toString());
                    }
                });
    }

    /**
     * 申请退款
     */
    private void httpGetSubmission() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        // The reason goes to the server as its text, matching what the user saw in the list.
        params.put("cause", reasonId);
        OkGo.<String>post("http://shop.example/api/order/dotuikuan")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG","-------  申请退款操作 body: "+body);
                        JSONObject obj = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(obj, "code");
                        String msg = IfJsonNull.isObjectEmpty(obj, "msg");
                        if (code == 1) {

                            Intent intent = new Intent();
                            // Result code 15 tells the launching screen the refund request was
                            // accepted; the Intent carries no extras.
                            setResult(15, intent);
                            finish();

                        } else {
                            // Re-enabled so the user can retry after the server rejects the
                            // request, with its message shown.
                            btnApplyReturnMoney.setEnabled(true);
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure also re-enables the button, so every non-success
                        // path leaves submission possible again.
                        btnApplyReturnMoney.setEnabled(true);
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }



    /**
     * Adds nothing beyond BaseActivity; this screen starts no activities of its own for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
