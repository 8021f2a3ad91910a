/*
 * Shows one shop order's details. onCreate reads the order id from the launching Intent, then
 * initNormal styles the title bar and attaches the goods adapter. httpGetMes then fetches the
 * order and fills in the address, goods list, times and total. It also picks the status label,
 * colours, visible rows and click actions from the numeric status. Confirming receipt through qrsh
 * refetches the details, so the screen follows the server's new status. The POST helpers for pay,
 * delete, cancel and receive each parse a code/msg JSON reply and then update the screen, finish
 * with a result, or toast the message, while onActivityResult reloads the details or opens another
 * screen depending on the request and result codes.
 */
package com.selvidex.singlemerchant.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.OrderDetailGoodsAdapter;
import com.selvidex.singlemerchant.bean.OrderDetialBean;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderReturnMoneyDetialActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class OrderDetialActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.back_iv)
    ImageView backIv;

    /**
     * Holds this activity so lambdas and callbacks can pass it where a Context is needed. It is
     * set in onCreate before initNormal and httpGetMes use it, so both must run after that
     * assignment.
     */
    private OrderDetialActivity mContext;
    //RecyclerView
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Passed to the refund detail screen as a Serializable extra in onActivityResult. The cast
     * there works because the field is initialised as an ArrayList, which is serializable.
     */
    private List<BeanOrderDetial.GoodsBean> mDataGoods = new ArrayList<>();
    /**
     * Read by httpHaveReceivingGoods, which compares its status string with "3" and changes it to
     * "4" after a successful receipt call. httpGetMes works from its own parsed bean and does not
     * touch this object.
     */
    private BeanOrderDetial.OrderBean mDataOrder = new BeanOrderDetial.OrderBean();

    @BindView(R.id.txtPersonName)
    TextView txtPersonName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtAddressDetial)
    TextView txtAddressDetial;
    @BindView(R.id.txtOrderStatus)
    TextView txtOrderStatus;
    @BindView(R.id.txtNickName)
    TextView txtNickName;
    @BindView(R.id.txtOrderNum)
    TextView txtOrderNum;
    @BindView(R.id.txtCreateOrderTime)
    TextView txtCreateOrderTime;

    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    private OrderDetailGoodsAdapter adapter;
    private String orderId;//订单详情需要的orderId
    @BindView(R.id.llOrderPayTime)
    LinearLayout llOrderPayTime;//订单支付时间--布局
    @BindView(R.id.txtPay)
    TextView txtPay;
    @BindView(R.id.txtReceivingGoods)
    TextView txtReceivingGoods;//确认收货----支付
    @BindView(R.id.llDeliveryTime)
    LinearLayout llDeliveryTime;//订单发货时间--布局
    private boolean isShare = false;

    /**
     * Sent as the type parameter by payOrderHttp and compared with payType in its reply handler,
     * to choose the WeChat, Alipay or balance branch.
     */
    public static final String PayType_Wechat = "1";//微信
    public static final String PayType_Zhifubao = "2";//支付宝
    public static final String PayType_YuE = "3";//余额
    private String payType;//支付类型  微信 支付宝
    /**
     * Sent as the uid parameter by payOrderHttp, httpDeleteOrder, httpCancelOrder and
     * httpHaveReceivingGoods.
     */
    private String getSelfId;
    private WeakHashMap<String, Object> weakHashMap;
    private String status = "";

    @BindView(R.id.trackingTv)
    TextView trackingTv;
    @BindView(R.id.trackingLl)
    LinearLayout trackingLl;//物流信息
    @BindView(R.id.reasonsFailureTv)
    TextView reasonsFailureTv;//退款原因
    @BindView(R.id.reasonsFailureLl)
    LinearLayout reasonsFailureLl;//退款原因
    @BindView(R.id.txtDeliveryTime)
    TextView txtDeliveryTime;//发货时间
    @BindView(R.id.txtOrderPayTime)
    TextView txtOrderPayTime;//支付时间
    @BindView(R.id.txtLookWuLiu)
    TextView txtLookWuLiu;//查看物流
    @BindView(R.id.ckwl_tv)
    TextView ckwlTv;//查看物流
    @BindView(R.id.ckwl_ll)
    LinearLayout ckwlLl;//查看物流
    @BindView(R.id.txtQXDD)
    TextView txtQXDD;//取消订单
    @BindView(R.id.txtLXKF)
    TextView txtLXKF;//联系客服
    @BindView(R.id.txtComment)
    TextView txtComment;//评价
    @BindView(R.id.txtDeleteOrder)
    TextView txtDeleteOrder;//删除订单
    @BindView(R.id.txtCancelOrder)
    TextView txtCancelOrder;//取消订单
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.sign_tv)
    TextView signTv;
    List<BeanOrderDetial.UserBean> user = new ArrayList<>();
    @BindView(R.id.llAddress)
    LinearLayout llAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detial);
        // Binding has to happen before initNormal and httpGetMes, because both read the @BindView
        // fields and would hit null views otherwise.
        ButterKnife.bind(this);
        mContext = this;
        //---得到Id  orderId
        long aLong = getIntent().getLongExtra("orderId", -1);
        // The id may arrive as a long or as a String extra. getLongExtra returns the -1 default
        // when no long is stored under the key, so -1 falls back to the String extra. For example,
        // a long 1024 gives "1024", while a String "1024" first yields -1 and is then read as the
        // string. If neither extra exists, orderId ends up null.
        if (aLong == -1) {
            orderId = getIntent().getStringExtra("orderId");
        } else {
            orderId = "" + aLong;
        }
        // initNormal must run first so the adapter exists before the response callback calls
        // setNewData on it.
        initNormal();
        httpGetMes();
    }

    @Override
    public void initNormal() {
        titleTv.setText("订单详情");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // The status bar is styled in the main colour and the title row is padded by the status
        // bar's height, which keeps the title text below the status bar.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Tints the back arrow opaque white so it matches the white title text on the main colour.
        backIv.setColorFilter(Color.argb(0xFF, 0xff, 0xff, 0xff));
        //---------RecyclerView
        adapter = new OrderDetailGoodsAdapter(mContext);
        // The adapter is created here rather than in the response callback, so each refetch reuses
        // it and only replaces its data.
        RvManage.setLm(mContext, mRecyclerView, adapter);
    }

    /**
     * Only the back icon is wired by annotation. The order action buttons get their listeners
     * inside httpGetMes, because those listeners depend on the fetched status.
     */
    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    //订单详情
    private void httpGetMes() {
        HttpParams params = new HttpParams();
        // The token comes from shared preferences and defaults to an empty string when none is
        // stored.
        params.put("token", SPHelper.getString(MeConstant.Token, ""));
        params.put("id", orderId);
        MyLogUtils.debug("TAG", "------ 订单 params: id=" + orderId);
        // A GET request. HpCallback splits outcomes into onSuccess with the body, onFailed with a
        // server message and body, and onError with a code and error text.
        HpGo.newInstance().HttpGoGet(mContext, "https://www.shop.example/api/order/order_detail?",
                params, new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        try {
                            // Parses the body with Gson. Any exception here or in the view updates
                            // below reaches the single catch, which shows one parse-failure toast;
                            // views already updated before the throw keep their new values.
                            OrderDetialBean asBean = new Gson().fromJson(body, OrderDetialBean.class);

                            // Appending "" turns a null field into the text "null" instead of
                            // throwing inside setText.
                            txtPersonName.setText(asBean.getUsername() + "");
                            txtAddressDetial.setText(asBean.getAddress() + "");
                            // The nickname row reuses the username, since the bean has no separate
                            // nickname getter in use here.
                            txtNickName.setText(asBean.getUsername() + "");
                            txtPhone.setText(asBean.getMobile() + "");

                            txtOrderNum.setText(asBean.getOrder_sn() + "");
                            // Every optional row and button is hidden first, so a refetch such as
                            // the one after qrsh starts from the hidden state. The status switch
                            // then shows only what its case needs.
                            reasonsFailureLl.setVisibility(View.GONE);
                            trackingLl.setVisibility(View.GONE);
                            llOrderPayTime.setVisibility(View.GONE);
                            llDeliveryTime.setVisibility(View.GONE);
                            ckwlLl.setVisibility(View.GONE);
                            txtComment.setVisibility(View.GONE);
                            txtQXDD.setVisibility(View.GONE);
                            txtLXKF.setVisibility(View.GONE);

                            // Customer service is shown for every status. Its listener opens the
                            // online service screen, and case 1 assigns an identical listener
                            // again.
                            txtLXKF.setVisibility(View.VISIBLE);
                            txtLXKF.setOnClickListener(view -> {
                                //客服
                                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                            });

                            List<OrderDetialBean.OrderGoodsBean> goodsData = asBean.getOrder_goods();
                            // A null or empty goods list skips setNewData, so the adapter keeps
                            // whatever data it already had.
                            if (goodsData != null && goodsData.size() > 0) {
                                adapter.setNewData(goodsData);
                            }

                            //------状态判断 根据status
                            int status = asBean.getStatus();
                            // The cases are 0 pending payment, 1 awaiting shipment, 2 awaiting
                            // receipt, 3 completed, 4 refunding and 6 refund failed, going by
                            // their labels. A value such as 5 matches no case, so the status text
                            // and the main action button keep their previous label, colour and
                            // listener.
                            switch (status) {
                                case 0:
                                    txtOrderStatus.setText("待付款");
                                    txtOrderStatus.setTextColor(getResources().getColor(R.color.color_ff4a4a));
                                    txtReceivingGoods.setText("立即付款");
                                    // Pay now sends the order id as a string, the actual price and
                                    // createType 3 to the pay screen, then finishes this screen,
                                    // so going back from payment does not return here.
                                    txtReceivingGoods.setOnClickListener(view -> {
                                        // 去付款
                                        Intent intent = new Intent(mContext, OyPayActivity.class);
                                        intent.putExtra("orderId", "" + asBean.getId());
                                        intent.putExtra("allprice", asBean.getActual_price());
                                        intent.putExtra("createType", 3);
                                        startActivity(intent);
                                        finish();
                                    });
                                    break;
                                case 1:
                                    txtQXDD.setVisibility(View.VISIBLE);
                                    txtLXKF.setVisibility(View.VISIBLE);
                                    txtOrderStatus.setText("待发货");
                                    txtOrderStatus.setTextColor(getResources().getColor(R.color.color_4a92ff));
                                    txtReceivingGoods.setText("提醒发货");
                                    // The remind button gets a label and a dialog listener but is
                                    // hidden, so in this status only the cancel and customer
                                    // service buttons are reachable.
                                    txtReceivingGoods.setVisibility(View.GONE);
                                    txtReceivingGoods.setOnClickListener(view -> {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提醒成功！")
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                })
                                                .show();//在按键响应事件中显示弹窗
                                    });
                                    // Cancel here opens the return screen with the title extra set
                                    // to the refund label, then finishes this screen.
                                    txtQXDD.setOnClickListener(view -> {
                                        //退款
                                        Intent intent = new Intent(getApplicationContext(), ReturnGoodsActivity.class);
                                        intent.putExtra("orderId", "" + asBean.getId());
                                        intent.putExtra("title", "退款");
                                        startActivity(intent);

                                        finish();
                                    });
                                    txtLXKF.setOnClickListener(view -> {
                                        //客服
                                        startActivity(new Intent(mContext, OnlineServiceActivity.class));
                                    });
                                    // The pay time row is shown from this status onward, because
                                    // an order awaiting shipment has been paid.
                                    llOrderPayTime.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    txtOrderStatus.setText("待收货");
                                    txtOrderStatus.setTextColor(getResources().getColor(R.color.color_ff4a4a));
                                    txtReceivingGoods.setText("确认收货");
                                    txtComment.setVisibility(View.VISIBLE);
                                    txtComment.setText("退货");
                                    ckwlTv.setText("查看物流");
                                    // The logistics row appears only for orders awaiting receipt.
                                    // It passes the server id as a string to the logistics screen.
                                    ckwlLl.setVisibility(View.VISIBLE);
                                    ckwlLl.setOnClickListener(view -> {
                                        Intent intent = new Intent(mContext, ViewLogisticsActivity.class);
                                        intent.putExtra("orderId", "" + asBean.getId());
                                        startActivity(intent);
                                    });
                                    // Confirming receipt asks first. The positive button calls
                                    // qrsh with the server id, and on success qrsh refetches, so
                                    // this switch runs again with the new status.
                                    txtReceivingGoods.setOnClickListener(view -> {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("确定收货？")
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    qrsh("" + asBean.getId());
                                                })
                                                .show();//在按键响应事件中显示弹窗
                                    });
                                    // In this status txtComment is relabelled as a return button.
                                    // It opens the return screen without the title extra that case
                                    // 1 sends, then finishes this screen.
                                    txtComment.setOnClickListener(v -> {
                                        Intent i = new Intent(mContext, ReturnGoodsActivity.class);
                                        i.putExtra("orderId", asBean.getId() + "");
                                        startActivity(i);
                                        finish();
                                    });
                                    llOrderPayTime.setVisibility(View.VISIBLE);
                                    llDeliveryTime.setVisibility(View.VISIBLE);
                                    break;
                                case 3://已确认收货
                                    // Completed orders get no action button. txtComment is shown
                                    // only to carry the completed label, and the pay time and ship
                                    // time rows are both visible.
                                    txtReceivingGoods.setVisibility(View.GONE);
                                    txtOrderStatus.setText("已完成");
                                    txtOrderStatus.setTextColor(getResources().getColor(R.color.color_58be39));
                                    llOrderPayTime.setVisibility(View.VISIBLE);
                                    llDeliveryTime.setVisibility(View.VISIBLE);
                                    txtComment.setVisibility(View.VISIBLE);
                                    txtComment.setText("已完成");
                                    break;
                                case 4:
                                    txtOrderStatus.setText("退款中");
                                    // The refunding case shows the refunding label on both the
                                    // status text and txtComment, and hides the main action
                                    // button.
                                    txtReceivingGoods.setTextColor(getResources().getColor(R.color.colorMainGray7));
                                    txtReceivingGoods.setVisibility(View.GONE);
                                    llOrderPayTime.setVisibility(View.VISIBLE);
                                    llDeliveryTime.setVisibility(View.VISIBLE);
                                    txtComment.setVisibility(View.VISIBLE);
                                    txtComment.setText("退款中");
                                    break;
                                case 6:
                                    txtOrderStatus.setText("退款失败");
                                    txtOrderStatus.setTextColor(getResources().getColor(R.color.colorMainGray7));
                                    txtReceivingGoods.setVisibility(View.GONE);
                                    // Only the refund-failed case shows the reason row, filled
                                    // with the server's reason text ("null" if the field is
                                    // missing).
                                    reasonsFailureLl.setVisibility(View.VISIBLE);
                                    reasonsFailureTv.setText(asBean.getReason() + "");
                                    llOrderPayTime.setVisibility(View.VISIBLE);
                                    llDeliveryTime.setVisibility(View.VISIBLE);
                                    txtComment.setVisibility(View.VISIBLE);
                                    txtComment.setText("退款失败");
                                    break;
                            }

                            // The create, pay and ship times are set whatever the status, so
                            // hidden rows still hold text that a later refetch may reveal.
                            txtCreateOrderTime.setText(asBean.getCreatetime() + "");
                            txtOrderPayTime.setText(asBean.getPaytime_text() + "");
                            txtDeliveryTime.setText(asBean.getShiptime() + "");

                            // The total comes from getPrice, while the pay-now button in case 0
                            // sends getActual_price to the pay screen.
                            txtTotalPrice.setText("¥" + asBean.getPrice());
                        } catch (Exception e) {
                            MyUtil.mytoast0(mContext, "数据解析失败");
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, String body) {
                        // Server-side failures show the server's message as given.
                        MyUtil.mytoast0(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Transport or HTTP errors show the code and error text joined by a comma,
                        // for example "500,Internal error".
                        MyUtil.mytoast0(mContext, code + "," + errorMsg);
                    }
                });
    }

    /**
     * Confirms receipt for the given server id. The token defaults to null here, whereas
     * httpGetMes defaults it to an empty string.
     */
    private void qrsh(String data) {
        //确认收货
        HttpParams params = new HttpParams();
        params.put("id", data);
        params.put("token", SPHelper.getString(MeConstant.Token, null));

        HpGo.newInstance().HttpGo(mContext, "https://www.shop.example/api/order/success_order?",
                params, new HpCallback() {
                    @Override
                    public void onSuccess(String body, String msg) {
                        // A successful confirm triggers a full refetch instead of editing views,
                        // so status labels and rows are rebuilt by the switch in httpGetMes.
                        httpGetMes();
                    }

                    @Override
                    public void onFailed(int code, String msg, String body) {
                        MyUtil.mytoast0(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        MyUtil.mytoast0(mContext, code + "," + errorMsg);
                    }
                });
    }

    private void setData() {
    }

    /**
     * Posts a payment for orderId using the uid and type fields. On code 1 it branches on payType:
     * WeChat launches the SDK pay request from data.pay, balance refetches the details, the Alipay
     * branch does nothing here, and any other value toasts msg. Any code other than 1 toasts msg.
     */
    private void payOrderHttp(String orderId) {
        HttpParams params = new HttpParams();
        params.put("key", "123456");
        params.put("uid", getSelfId);
        params.put("id", orderId);
        params.put("type", payType);
        OkGo.<String>post("https://www.shop.example/api/goods/pay").params(params).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 订单-立即支付 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            // payType.equals is called on the field, so payType must be set before
                            // a successful reply is handled.
                            if (payType.equals(PayType_Zhifubao)) {
                                //支付宝
                            } else if (payType.equals(PayType_Wechat)) {
                                //微信
                                JSONObject data = object.getJSONObject("data");
                                //---
                                JSONObject pay = data.getJSONObject("pay");
                                // The app id from the reply is used both to create and to register
                                // the API before sendReq. The pay fields are copied one-to-one
                                // from the reply, and packageValue is the fixed value the WeChat
                                // app-pay request expects.
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, pay.getString("appid"));
                                api.registerApp(pay.getString("appid"));

                                PayReq request = new PayReq();
                                request.appId = pay.getString("appid");
                                request.partnerId = pay.getString("partnerid");
                                request.packageValue = "Sign=WXPay";
                                request.prepayId = pay.getString("prepayid");
                                request.nonceStr = pay.getString("noncestr");
                                request.timeStamp = pay.getString("timestamp");
                                request.sign = pay.getString("sign");
                                api.sendReq(request);
                            } else if (payType.equals(PayType_YuE)) {
                                //余额支付
                                MyLogUtils.debug("TAG", "------ 订单-立即支付   payType: " + payType);
                                // Balance payment completes on the server side, so reloading the
                                // details is enough to show the new status.
                                httpGetMes();
                            } else {
                                ShowToast.ShowShorttoast(mContext, object.getString("msg"));
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP errors toast the response object's text form.
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

    //接收返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 24 reloads the details whatever the result code. Request code 19 reloads
        // only when the result is 20, so for example 19 with result 0 does nothing.
        if (requestCode == 24) {
            httpGetMes();
        } else if (requestCode == 19 && resultCode == 20) {
            //返回，刷新
            httpGetMes();
        } else if (requestCode == 14 && resultCode == 15) {
            //打开退款详情
            Intent i = new Intent(mContext, OrderReturnMoneyDetialActivity.class);
            // Opening refund details needs request code 14 with result 15. It hands over
            // mDataGoods and orderId, then closes this screen.
            i.putExtra("data", (Serializable) mDataGoods);
            i.putExtra("orderId", orderId);
            startActivity(i);
            mContext.finish();
        } else if (requestCode == 165 && resultCode == 166) {
            // Request code 165 with result 166 opens the order list with pageType 1 and closes
            // this screen.
            Intent i = new Intent(mContext, MyOrderActivity.class);
            i.putExtra("pageType", 1);
            startActivity(i);
            mContext.finish();
        }
    }

    //--------1.删除订单
    private void httpDeleteOrder() {
        // Deletes the order by orderId and uid. On code 1 it finishes with result code 86 - 63,
        // which is 23, the same code httpCancelOrder returns, so a caller sees the same result
        // after either. Other codes toast msg.
        MyLogUtils.debug("TAG", "------ 订单 Id: " + orderId);
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        OkGo.<String>post("https://www.shop.example/api/order/order_shanchu").params(params).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 删除订单 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            Intent intent = new Intent();
                            setResult(86 - 63, intent);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

    //-------2.取消订单
    private void httpCancelOrder() {
        // Works like httpDeleteOrder but posts to the cancel endpoint. It uses the same uid and id
        // parameters and the same 23 result on success.
        MyLogUtils.debug("TAG", "------ 订单 Id: " + orderId);
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        OkGo.<String>post("https://www.shop.example/api/order/order_del").params(params).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 取消订单 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            Intent intent = new Intent();
                            setResult(86 - 63, intent);
                            finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

    //3.确认收货
    private void httpHaveReceivingGoods() {
        // Posts a receipt confirmation by orderId and uid. Unlike qrsh, it updates views directly
        // instead of refetching.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);
        OkGo.<String>post("https://www.shop.example/api/order/order_shou").params(params).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 订单-确认收货 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            // Only when the cached order status string is "3" does success change
                            // it to "4" and swap the receive button for txtComment. Any other
                            // status leaves the screen unchanged.
                            if ("3".equals(mDataOrder.getStatus())) {
                                mDataOrder.setStatus("4");
                                txtReceivingGoods.setVisibility(View.GONE);
                                txtComment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors toast the response's text form, matching the other POST helpers.
                        super.onError(response);
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

}
