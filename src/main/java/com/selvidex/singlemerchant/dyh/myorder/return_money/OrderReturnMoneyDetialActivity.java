/*
 * Shows the refund details of one order: the goods list passed in by the launching Intent, plus
 * refund status, reason, amounts, times and the merchant's phone loaded from the server. onCreate
 * reads the stored user id and the Intent extras "data" and "orderId", binds the views, fills the
 * goods list, then sends two POST requests. The detail request's success callback copies the
 * "tukuan" object into mOrderData and calls setData, which shows or hides sections by status and
 * by which fields are empty. The phone button reads mOrderData, so before that response arrives it
 * sees the bean created with the field.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.selvidex.singlemerchant.dyh.attention.tool.TimeUtils;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.google.gson.Gson;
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
 * -------------------- 我的订单 --申请退款 --退款详情界面 --------------------
 */

public class OrderReturnMoneyDetialActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    //头部
    private View includeTitle;
    private ImageView imgLeftBack;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;
    //商品列表
    private RecyclerView mRecyclerView;
    private OrderReturnMoneyAdapter mAdapter;
    /**
     * Replaced in onCreate by the Intent's "data" extra, so the empty list made here is not the
     * one handed to the adapter.
     */
    private ArrayList<BeanOrderDetial.GoodsBean> mDataGoods = new ArrayList<>();
    private TextView txtReturnReason;
    private TextView txtReturnMoney;
    private LinearLayout llReturnApplyTime;
    private TextView txtReturnApplyTime;
    private TextView txtReturnNum;
    private TextView txtContactSeller;
    private TextView txtToPhone;
    private TextView txtState;
    private TextView txtTipMes;

    /**
     * Current user id from SPHelper, sent as "uid" with both requests.
     */
    private String getSelfId;
    private String orderId;
    /**
     * Starts as a newly built bean so onClick can read it before the detail response arrives; the
     * whole object is replaced on success.
     */
    private BeanReturnMoneyDetial.OrderBean mOrderData = new BeanReturnMoneyDetial.OrderBean();
    private TextView txtReturnEndMoney1;
    private TextView txtReturnEndMoney2;
    private TextView txtReturnSuccessTime;
    private LinearLayout llSuccessTime;
    private LinearLayout llReturnMoney;
    private LinearLayout llReturnNum;
    private LinearLayout llReturnSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_return_money_detial);
        // setNavigationBarColor only exists from API 21, so older devices keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        // The int is turned into a string, so a missing stored id is sent as "0".
        getSelfId = SPHelper.getInt(MeConstant.UID, 0) + "";
        mDataGoods = (ArrayList<BeanOrderDetial.GoodsBean>) getIntent().getSerializableExtra("data");
        orderId = getIntent().getStringExtra("orderId");
        // Views must be bound before initRecyclerView uses mRecyclerView and before the request
        // callbacks write into the views.
        initNormal();
        initRecyclerView();
        httpGetMesReason();
        httpGetMes();
    }


    @Override
    public void initNormal() {
        initHeadView();
        mRecyclerView = findViewById(R.id.mRecyclerView);
        txtState = findViewById(R.id.txtState);
        txtTipMes = findViewById(R.id.txtTipMes);
        llReturnMoney = findViewById(R.id.llReturnMoney);
        llReturnNum = findViewById(R.id.llReturnNum);
        llReturnSuccess = findViewById(R.id.llReturnSuccess);
        txtReturnEndMoney1 = findViewById(R.id.txtReturnEndMoney1);
        txtReturnEndMoney2 = findViewById(R.id.txtReturnEndMoney2);
        llSuccessTime = findViewById(R.id.llSuccessTime);
        txtReturnSuccessTime = findViewById(R.id.txtReturnSuccessTime);
        txtReturnMoney = findViewById(R.id.txtReturnMoney);

        txtReturnReason = findViewById(R.id.txtReturnReason);
        txtReturnMoney = findViewById(R.id.txtReturnMoney);
        llReturnApplyTime = findViewById(R.id.llReturnApplyTime);
        txtReturnApplyTime = findViewById(R.id.txtReturnApplyTime);
        txtReturnNum = findViewById(R.id.txtReturnNum);
        txtContactSeller = findViewById(R.id.txtContactSeller);
        txtToPhone = findViewById(R.id.txtToPhone);
        txtContactSeller.setOnClickListener(this);
        txtToPhone.setOnClickListener(this);
        // Hidden, and its click case does nothing, so the contact-seller entry is never usable
        // from this screen.
        txtContactSeller.setVisibility(View.GONE);
        // Both stay hidden until setData chooses what to show from the refund status.
        txtTipMes.setVisibility(View.GONE);
        llReturnSuccess.setVisibility(View.GONE);
    }

    /**
     * 头部布局
     */
    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = includeTitle.findViewById(R.id.txtTitle);
        rlRight = includeTitle.findViewById(R.id.rlRight);
        imgRight = includeTitle.findViewById(R.id.imgRight);
        txtRight = includeTitle.findViewById(R.id.txtRight);
        txtTitle.setText("退款详情");
        imgLeftBack.setOnClickListener(this);
        rlRight.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        // Nested scrolling is off so the list moves with the enclosing page instead of scrolling
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);//禁止Recyclerview滑动
        mAdapter = new OrderReturnMoneyAdapter(R.layout.item_order_detial_goods);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Goods come only from the Intent; the detail request never changes this list.
        mAdapter.setNewData(mDataGoods);
        MyLogUtils.debug("TAG", "--------------mDataGoods: " + mDataGoods);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeftBack:
                finish();
                break;
            case R.id.txtContactSeller:
                break;
            case R.id.txtToPhone:
                // An empty or null merchant number shows a toast instead of dialling.
                if (TextUtils.isEmpty(mOrderData.getMer_mobile())) {
                    ShowToast.ShowShorttoast(this, "平台尚未留下联系电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderData.getMer_mobile()));
                    startActivity(dialIntent);
                }
                break;
        }
    }

    //退款原因
    private void httpGetMesReason() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        OkGo.<String>post("https://www.shop.example/api/order/th_cause")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);
                        JSONObject object1 = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                        // Code 1 means success; any other code shows the server's msg as a toast.
                        if (code == 1) {
                            Gson gson = new Gson();
                            // Gson fills the bean first, and the loop then rewrites each label's
                            // id and title from the fastjson copy of the same array, by index.
                            ReturnReasonBean getbean = gson.fromJson(body, ReturnReasonBean.class);
                            ReturnReasonBean.DataBean data = getbean.getData();
                            List<ReturnReasonBean.LabelBean> labelData = data.getLabel();
                            JSONArray label = JSON.parseObject(body).getJSONObject("data").getJSONArray("label");
                            if (label != null && label.size() > 0) {
                                // Because labelData is indexed by position in the raw "label"
                                // array, both must hold the same entries in the same order, which
                                // holds since both are parsed from the same body.
                                for (int i = 0; i < label.size(); i++) {
                                    JSONObject object = JSON.parseObject(label.getString(i));
                                    labelData.get(i).setId(IfJsonNull.isObjectEmpty(object, "id"));
                                    labelData.get(i).setTitle(IfJsonNull.isObjectEmpty(object, "title"));
                                }
                            }
                        } else {
                            MyUtil.mytoast(OrderReturnMoneyDetialActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows the Response object's string form as the error text.
                        ShowToast.ShowShorttoast(OrderReturnMoneyDetialActivity.this, response + "");
                    }
                });
    }

    //获取界面数据
    private void httpGetMes() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        // "id" is the orderId extra from the Intent, so the detail shown belongs to the order the
        // caller chose.
        params.put("id", orderId);
        MyLogUtils.debug("TAG", "-------- 申请退款界面数据 params: " + params.toString());
        OkGo.<String>post("https://www.shop.example/api/order/tuikuan_detail")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 申请退款界面数据 body: " + body);
                        JSONObject object1 = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");
                        if (code == 1) {
                            Gson gson = new Gson();
                            // Gson builds the bean tree, and getTukuan returns the bean for the
                            // "tukuan" object in the JSON.
                            BeanReturnMoneyDetial getbean = gson.fromJson(body, BeanReturnMoneyDetial.class);
                            BeanReturnMoneyDetial.DataBean data = getbean.getData();
                            BeanReturnMoneyDetial.OrderBean orderData = data.getTukuan();
                            JSONObject order = JSON.parseObject(body).getJSONObject("data").getJSONObject("tukuan");
                            // Each field is overwritten with IfJsonNull's reading of the raw
                            // fastjson "tukuan" object, replacing what Gson had set.
                            orderData.setOrder_id(IfJsonNull.isObjectEmpty(order, "order_id"));
                            orderData.setMoney(IfJsonNull.isObjectEmpty(order, "money"));
                            orderData.setYue(IfJsonNull.isObjectEmpty(order, "yue"));
                            orderData.setCause(IfJsonNull.isObjectEmpty(order, "cause"));
                            orderData.setStatus(IfJsonNull.isObjectEmpty(order, "status"));
                            orderData.setCreatetime(IfJsonNull.isObjectEmpty(order, "createtime"));
                            orderData.setBh_cause(IfJsonNull.isObjectEmpty(order, "bh_cause"));
                            orderData.setFhtime(IfJsonNull.isObjectEmpty(order, "fhtime"));
                            orderData.setMer_mobile(IfJsonNull.isObjectEmpty(order, "mer_mobile"));


                            // Assigned before setData, because setData and the phone click both
                            // read this field rather than a parameter.
                            mOrderData = orderData;

                            setData();

                        } else {
                            MyUtil.mytoast(OrderReturnMoneyDetialActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(OrderReturnMoneyDetialActivity.this, response + "");
                    }
                });
    }

    /**
     * Every section is first reset to GONE, so a repeated call starts from the same state; the
     * status branches and the empty-field checks below then decide what becomes visible again.
     */
    private void setData() {
        txtTipMes.setVisibility(View.GONE);
        llReturnMoney.setVisibility(View.GONE);
        llReturnNum.setVisibility(View.GONE);
        llReturnSuccess.setVisibility(View.GONE);
        // Status "1" is under review, "5" succeeded and "-1" was rejected; any other value leaves
        // txtState with its layout text and shows no hint.
        if ("1".equals(mOrderData.getStatus())) {
            txtState.setText("退款审核中");
            txtTipMes.setVisibility(View.VISIBLE);
        } else if ("5".equals(mOrderData.getStatus())) {
            txtState.setText("退款成功");
            llReturnSuccess.setVisibility(View.VISIBLE);
        } else if ("-1".equals(mOrderData.getStatus())) {
            txtState.setText("退款驳回");
            txtTipMes.setVisibility(View.VISIBLE);
            // On rejection the hint shows the rejection reason given by the merchant.
            txtTipMes.setText(mOrderData.getBh_cause());
        }
        txtReturnReason.setText(mOrderData.getCause());
        txtReturnMoney.setText(mOrderData.getMoney());
        //退款金额
        if (!TextUtils.isEmpty(mOrderData.getMoney())) {
            // The refund-amount row is shown only when money is non-empty, whatever the status.
            llReturnMoney.setVisibility(View.VISIBLE);
        } else {
            llReturnMoney.setVisibility(View.GONE);
        }

        //申请时间，精确到分钟
        if (TextUtils.isEmpty(mOrderData.getCreatetime())) {
            llReturnApplyTime.setVisibility(View.GONE);
        } else {
            // Text that already contains a hyphen is taken as a formatted date and shown as is;
            // anything else goes through TimeUtils.transForDate1 with a minute-precision pattern.
            if (mOrderData.getCreatetime().contains("-")) {
                txtReturnApplyTime.setText(mOrderData.getCreatetime());
            } else {
                String getTime = TimeUtils.transForDate1(mOrderData.getCreatetime(), "yyyy-MM-dd HH:mm");
                txtReturnApplyTime.setText(getTime);
            }
        }

        //退款单号
        txtReturnNum.setText(mOrderData.getOrder_id());
        //退款金额
        txtReturnEndMoney1.setText("¥" + mOrderData.getMoney());
        //退款到账
        txtReturnEndMoney2.setText("¥" + mOrderData.getYue());
        // The refund-number row is keyed on money, not on order_id, so a filled order_id with an
        // empty money stays hidden.
        if (!TextUtils.isEmpty(mOrderData.getMoney())) {
            llReturnNum.setVisibility(View.VISIBLE);
        } else {
            llReturnNum.setVisibility(View.GONE);
        }
        //退款完成时间
        if (TextUtils.isEmpty(mOrderData.getFhtime())) {
            llSuccessTime.setVisibility(View.GONE);
        } else {
            // Uses the same hyphen test as the apply time to choose between showing the text
            // directly and converting it.
            if (mOrderData.getFhtime().contains("-")) {
                llSuccessTime.setVisibility(View.VISIBLE);
                txtReturnSuccessTime.setText(mOrderData.getFhtime());
            } else {
                llSuccessTime.setVisibility(View.VISIBLE);
                String getTime = TimeUtils.transForDate1(mOrderData.getFhtime(), "yyyy-MM-dd HH:mm");
                txtReturnSuccessTime.setText(getTime);
            }
        }
        // The success section depends only on fhtime, so a non-empty fhtime shows it even when the
        // status branch above did not, and an empty fhtime hides it even for status "5".
        if (!TextUtils.isEmpty(mOrderData.getFhtime())) {
            llReturnSuccess.setVisibility(View.VISIBLE);
        } else {
            llReturnSuccess.setVisibility(View.GONE);
        }

        // The phone button is hidden when no merchant number came back, which matches the empty
        // check in onClick.
        if (TextUtils.isEmpty(mOrderData.getMer_mobile())) {
            txtToPhone.setVisibility(View.GONE);
        } else {
            txtToPhone.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; this screen handles no results of its own.
        super.onActivityResult(requestCode, resultCode, data);


    }
}
