/*
 * Shows one points-priced order. On creation it takes the order id from the launching intent,
 * binds the views and the goods list, then posts the id and the stored user id to the order-detail
 * endpoint. A successful response is parsed twice: Gson builds the BeanOrderDetial tree, and
 * fastjson rereads the raw order and goods objects to overwrite their fields as strings. setData
 * then turns the order status into a label, action buttons and time rows. Click handlers open
 * evaluation, the dialer, the logistics page or after-sale screens, or post delete and
 * confirm-receipt requests after a dialog. Handlers that run before the detail arrives read the
 * empty OrderBean that mDataOrder starts with.
 */
package com.selvidex.singlemerchant.dyh.jifenorder;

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
import com.selvidex.singlemerchant.activity.MyOrderActivity;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.dyh.attention.tool.TimeUtils;
import com.selvidex.singlemerchant.dyh.jifenorder.demo.EvaluateActivity;
import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;
import com.selvidex.singlemerchant.dyh.myorder.WebViewActivity;
import com.selvidex.singlemerchant.dyh.myorder.dialog.IDialogListener;
import com.selvidex.singlemerchant.dyh.myorder.dialog.SureCancleDialog;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderGoodsChangeDetialActivity;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderGoodsReturnDetialActivity;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderReturnChangeChooseActivity;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderReturnMoneyDetialActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiFenOrderDetialActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The activity itself, kept so the anonymous network callbacks and dialog listeners can use it
     * as the Context and call finish or setResult on it.
     */
    private JiFenOrderDetialActivity mContext;
    private View includeTitle;
    private ImageView imgLeftBack, imgRight;
    private TextView txtTitle, txtRight;
    private RelativeLayout rlRight, rlContactSeller, rlYunFei, rlQuan;
    private TextView txtPersonName, txtPhone, txtAddressDetial, txtStoreName;
    private RecyclerView mRecyclerView;
    private TextView txtTotalPrice, txtYunFei, txtQuan, txtOrderTotal, txtEndPrice;
    private TextView txtOrderNum, txtOrderPayTime, txtOrderDealTime, txtCreateOrderTime;
    private TextView txtCancelOrder, txtDeleteOrder, txtPay, txtReturnMoney, txtLookWuLiu;
    private TextView txtComment, txtQXDD, txtLXKF, txtReceivingGoods, txtState;
    private TextView txtToPhone, txtContactSeller;
    private LinearLayout llReturnMoney, llAddress, llShop;

    private JiFenOrderDetialAdapter mAdapter;
    /**
     * Built by concatenating the stored UID with "", and 0 is passed as the default, so it holds
     * "0" whenever getInt falls back to its default. It is sent as the uid parameter in all three
     * requests.
     */
    private String getSelfId;
    /**
     * Starts empty and is replaced by the Gson-parsed goods list after a successful load. It is
     * the list given to the adapter and passed as an extra to the evaluation and refund-detail
     * screens.
     */
    private List<BeanOrderDetial.GoodsBean> mDataGoods = new ArrayList<>();
    /**
     * Always stored as a String, whichever extra type the caller used, because it is only ever
     * sent as a request parameter or an intent extra.
     */
    private String orderId;
    /**
     * Starts as a non-null empty bean so click handlers that run before the response can call its
     * getters. Those getters then return whatever an unfilled bean holds.
     */
    private BeanOrderDetial.OrderBean mDataOrder = new BeanOrderDetial.OrderBean();
    /**
     * Status string of the last loaded order. The response handler copies it into every goods
     * item.
     */
    private String status = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_order_detial);
        // setNavigationBarColor only exists from API 21. The version check keeps older devices
        // from calling it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        mContext = this;
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);

        // The id may arrive as an int or a String extra. getIntExtra returns the -1 default when
        // the key is missing or holds another type, and the code then reads it as a String. An int
        // extra 57 becomes "57", and a String extra "57" also ends as "57". An int extra that is
        // itself -1 is treated like a missing int and falls through to getStringExtra.
        int orderIdInt = getIntent().getIntExtra("orderId", -1);
        if (orderIdInt == -1) {
            orderId = getIntent().getStringExtra("orderId");
        } else {
            orderId = orderIdInt + "";
        }
        // The order matters: initNormal binds mRecyclerView, which initRecyclerView configures.
        // The detail request must start last because its callback fills the adapter and the bound
        // views.
        initNormal();
        initRecyclerView();
        httpGetMes();
    }

    @Override
    public void initNormal() {
        initHeadView();
        mRecyclerView = findViewById(R.id.mRecyclerView);
        llAddress = findViewById(R.id.llAddress);
        txtPersonName = findViewById(R.id.txtPersonName);
        txtPhone = findViewById(R.id.txtPhone);
        txtAddressDetial = findViewById(R.id.txtAddressDetial);
        txtStoreName = findViewById(R.id.txtStoreName);
        txtToPhone = findViewById(R.id.txtToPhone);
        txtContactSeller = findViewById(R.id.txtContactSeller);
        txtTotalPrice = findViewById(R.id.txtTotalPrice);
        rlYunFei = findViewById(R.id.rlYunFei);
        txtYunFei = findViewById(R.id.txtYunFei);
        rlQuan = findViewById(R.id.rlQuan);
        txtQuan = findViewById(R.id.txtQuan);
        txtOrderTotal = findViewById(R.id.txtOrderTotal);
        txtEndPrice = findViewById(R.id.txtEndPrice);
        llReturnMoney = findViewById(R.id.llReturnMoney);
        txtState = findViewById(R.id.txtState);
        txtOrderNum = findViewById(R.id.txtOrderNum);
        txtCreateOrderTime = findViewById(R.id.txtCreateOrderTime);
        txtOrderPayTime = findViewById(R.id.txtOrderPayTime);
        txtOrderDealTime = findViewById(R.id.txtOrderDealTime);
        txtCancelOrder = findViewById(R.id.txtCancelOrder);
        txtDeleteOrder = findViewById(R.id.txtDeleteOrder);
        txtPay = findViewById(R.id.txtPay);
        txtReturnMoney = findViewById(R.id.txtReturnMoney);
        txtLookWuLiu = findViewById(R.id.txtLookWuLiu);
        txtComment = findViewById(R.id.txtComment);
        txtQXDD = findViewById(R.id.txtQXDD);
        txtLXKF = findViewById(R.id.txtLXKF);
        txtReceivingGoods = findViewById(R.id.txtReceivingGoods);
        txtComment.setOnClickListener(this);
        txtToPhone.setOnClickListener(this);
        txtContactSeller.setOnClickListener(this);
        txtLookWuLiu.setOnClickListener(this);
        txtDeleteOrder.setOnClickListener(this);
        txtReceivingGoods.setOnClickListener(this);
    }

    private void initHeadView() {
        // The shared title bar include. Only its back arrow is wired, and the right-hand area is
        // hidden.
        includeTitle = (View) findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);

        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("订单详情");

        imgLeftBack.setOnClickListener(this);
        rlRight.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        // A vertical list with a drawable divider between items. Nested scrolling is turned off so
        // the list does not run its own nested scroll when it sits inside a scrolling parent.
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDrawable(R.drawable.divider_shape)));
        mRecyclerView.setNestedScrollingEnabled(false);

        // Created without data. The items appear only when the detail response calls setNewData.
        mAdapter = new JiFenOrderDetialAdapter(R.layout.item_order_detial_goods);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.imgLeftBack:
                mContext.finish();
                break;
            case R.id.txtComment://评价
                // Launched with request code 19. onActivityResult reloads the whole detail for
                // that code whatever result comes back, so evaluated goods show their new state.
                Intent intentDemo = new Intent(mContext, EvaluateActivity.class);
                intentDemo.putExtra("mDataGoods", (Serializable) mDataGoods);
                intentDemo.putExtra("orderId", orderId);
                intentDemo.putExtra("mid", mDataOrder.getMid());
                intentDemo.putExtra("midPhone", mDataOrder.getMobile());
                intentDemo.putExtra("pageType", "jifenGoods");
                startActivityForResult(intentDemo, 19);
                break;
            case R.id.txtToPhone://联系门店
                // Uses the merchant's phone from the loaded order. When it is null or empty, a
                // toast is shown and no dialer intent is built. ACTION_DIAL only opens the dialer
                // with the number filled in and places no call.
                String phone = mDataOrder.getMer_mobile();
                if (TextUtils.isEmpty(phone)) {
                    ShowToast.ShowShorttoast(this, "平台尚未留下联系电话");
                    return;
                }
                Intent intent1 = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + phone));
                startActivity(intent1);
                break;
            case R.id.txtContactSeller://联系商家
                mDataOrder.getMid();
                break;
            case R.id.txtLookWuLiu:
                // The logistics button opens kd_url in the shared web view. An empty or null URL
                // stops here with a toast instead.
                if (TextUtils.isEmpty(mDataOrder.getKd_url())) {
                    ShowToast.ShowShorttoast(mContext, "暂无物流信息");
                    return;
                }
                Intent intentWuliu = new Intent(mContext, WebViewActivity.class);
                intentWuliu.putExtra("htmlUrl", mDataOrder.getKd_url());
                intentWuliu.putExtra("pageType", "wuliu");
                intentWuliu.putExtra("pageTitle", "物流详情");
                startActivity(intentWuliu);
                break;
            case R.id.txtDeleteOrder:
                // Deletion only runs from the dialog's onSure callback. Dismissing the dialog
                // sends nothing.
                SureCancleDialog.create(mContext).beginShow("", "", "确认", "确认要删除该订单么？", new IDialogListener() {
                    @Override
                    public void onSure() {
                        httpDeleteOrder();
                    }
                });
                break;
            case R.id.txtReceivingGoods://确认收货
                // The confirm-receipt request is posted only after the user accepts this dialog.
                SureCancleDialog.create(mContext).beginShow("", "", "确认", "确认收到该商品了么？", new IDialogListener() {
                    @Override
                    public void onSure() {
                        httpHaveReceivingGoods();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.txtEnd:
                // Uses the goods item's own status, read from the goods object's "status" field,
                // not the order status. Status "3" opens the return detail, "4" opens the exchange
                // detail, and any other value does nothing.
                if ("3".equals(mAdapter.getData().get(position).getStatus())) {
                    Intent mIntent = new Intent(mContext, OrderGoodsReturnDetialActivity.class);
                    mIntent.putExtra("pageType", "orderDetial");
                    mIntent.putExtra("mDataGoods", (Serializable) mAdapter.getData().get(position));
                    mIntent.putExtra("orderId", orderId);
                    mIntent.putExtra("mid", mDataOrder.getMid());
                    mIntent.putExtra("midPhone", mDataOrder.getMobile());
                    startActivity(mIntent);
                } else if ("4".equals(mAdapter.getData().get(position).getStatus())) {
                    Intent mIntent = new Intent(mContext, OrderGoodsChangeDetialActivity.class);
                    mIntent.putExtra("pageType", "orderDetial");
                    mIntent.putExtra("mDataGoods", (Serializable) mAdapter.getData().get(position));
                    mIntent.putExtra("orderId", orderId);
                    mIntent.putExtra("mid", mDataOrder.getMid());
                    mIntent.putExtra("midPhone", mDataOrder.getMobile());
                    startActivity(mIntent);
                }
                break;
            case R.id.txtGoodsReturnChange://申请售后
                // The after-sale chooser gets the single tapped goods item plus the order id, the
                // merchant id and the order's mobile number.
                Intent intent = new Intent(mContext, OrderReturnChangeChooseActivity.class);
                intent.putExtra("mDataGoods", (Serializable) mAdapter.getData().get(position));
                intent.putExtra("orderId", orderId);
                intent.putExtra("mid", mDataOrder.getMid());
                intent.putExtra("midPhone", mDataOrder.getMobile());
                startActivity(intent);
                break;
        }
    }

    //积分订单详情
    private void httpGetMes() {
        MyLogUtils.debug("TAG", "------ 积分订单详情 Id: " + orderId);
        // The request sends the user id and order id as form parameters through OkGo. The
        // callbacks below are the only place mDataOrder and mDataGoods get replaced.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);

        OkGo.<String>post("https://www.mall.example/api/user/orderDetail")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 积分订单详情 body: " + body);

                        // Only code 1 counts as success. Any other code, including one the helper
                        // cannot read, shows the server's msg as a toast and leaves the screen
                        // unchanged.
                        JSONObject object1 = JSONObject.parseObject(body);//得到Json对象
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");

                        if (code == 1) {
                            Gson gson = new Gson();
                            // Gson builds the bean tree first. The same body is then parsed again
                            // with fastjson, and each listed order field is overwritten with the
                            // string IfJsonNull returns for that key.
                            BeanOrderDetial getbean = gson.fromJson(body, BeanOrderDetial.class);

                            BeanOrderDetial.DataBean data = getbean.getData();
                            BeanOrderDetial.OrderBean dataOrder = data.getOrder();
                            List<BeanOrderDetial.GoodsBean> dataGoods = dataOrder.getGoods();
                            JSONObject order = JSON.parseObject(body).getJSONObject("data").getJSONObject("order");


                            dataOrder.setId(IfJsonNull.isObjectEmpty(order, "id"));
                            dataOrder.setOrder_id(IfJsonNull.isObjectEmpty(order, "order_id"));
                            dataOrder.setMid(IfJsonNull.isObjectEmpty(order, "mid"));
                            dataOrder.setTotal(IfJsonNull.isObjectEmpty(order, "total"));
                            dataOrder.setPay_total(IfJsonNull.isObjectEmpty(order, "pay_total"));

                            // Also kept in the field so the loop below can stamp it onto each
                            // goods item.
                            status = IfJsonNull.isObjectEmpty(order, "status");
                            dataOrder.setStatus(status);
                            dataOrder.setKuaidi(IfJsonNull.isObjectEmpty(order, "kuaidi"));
                            dataOrder.setKno(IfJsonNull.isObjectEmpty(order, "kno"));
                            dataOrder.setCreatetime(IfJsonNull.isObjectEmpty(order, "createtime"));
                            dataOrder.setPaytime(IfJsonNull.isObjectEmpty(order, "paytime"));
                            dataOrder.setEndtime(IfJsonNull.isObjectEmpty(order, "endtime"));
                            dataOrder.setMer_title(IfJsonNull.isObjectEmpty(order, "mer_title"));
                            dataOrder.setMer_mobile(IfJsonNull.isObjectEmpty(order, "mer_mobile"));
                            dataOrder.setKd_url(IfJsonNull.isObjectEmpty(order, "kd_url"));

                            // The loop writes into the Gson goods list at the same index i. Both
                            // parses read the same JSON array, so item i in each refers to the
                            // same goods object.
                            JSONArray array = order.getJSONArray("goods");
                            // When the goods array is null or empty, nothing below runs.
                            // mDataOrder, the adapter and the views keep their previous state,
                            // which on first load is the empty screen.
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {

                                    BeanOrderDetial.GoodsBean goodsOne = dataGoods.get(i);

                                    // Each element is reread from its JSON string so gid comes
                                    // back as an int and the other fields as strings, the types
                                    // the goods bean setters take.
                                    JSONObject object = JSON.parseObject(array.getString(i));//得到Json对象
                                    int gid = IfJsonNull.isObjectEmptyInt(object, "gid");
                                    String amount = IfJsonNull.isObjectEmpty(object, "amount");
                                    String price = IfJsonNull.isObjectEmpty(object, "price");
                                    String image = IfJsonNull.isObjectEmpty(object, "image");
                                    String title = IfJsonNull.isObjectEmpty(object, "title");

                                    goodsOne.setGid(gid);
                                    goodsOne.setAmount(amount);
                                    goodsOne.setPrice(price);
                                    goodsOne.setImage(image);
                                    goodsOne.setTitle(title);

                                    goodsOne.setGuige(IfJsonNull.isObjectEmpty(object, "guige"));
                                    goodsOne.setStatus(IfJsonNull.isObjectEmpty(object, "status"));

                                    // Copies the order-level status and merchant id onto every
                                    // item, so the adapter rows carry them without reaching back
                                    // to the order.
                                    goodsOne.setStatusOrder(status);
                                    goodsOne.setGetMid(dataOrder.getMid());
                                }

                                // The fields are swapped only after every item is filled. The
                                // adapter and setData therefore always see a finished order, never
                                // a half-updated one.
                                mDataOrder = dataOrder;
                                mDataGoods = dataGoods;
                                mAdapter.setNewData(mDataGoods);

                                setData();
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (mAdapter != null) {
                            mDataGoods = null;
                            mAdapter.setNewData(mDataGoods);
                        }
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

    /**
     * Every status-dependent view is reset to GONE before the status branch, so a reload after
     * confirm-receipt or evaluation leaves no stale buttons.
     */
    private void setData() {
        txtToPhone.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mDataOrder.getMer_mobile())) txtToPhone.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(mDataOrder.getAddress())) {
            llAddress.setVisibility(View.GONE);
        }
        txtPersonName.setText(mDataOrder.getName());
        txtPhone.setText(mDataOrder.getMobile());
        txtAddressDetial.setText(mDataOrder.getAddress());
        txtStoreName.setText(mDataOrder.getMer_title());//店铺

        // Each amount is shown followed by the points unit. The coupon row is filled here but
        // hidden further down.
        txtTotalPrice.setText(mDataOrder.getGoods_total() + "积分");//商品总价
        txtYunFei.setText(mDataOrder.getYunfei() + "积分");//运费
        txtQuan.setText(mDataOrder.getYhq_total() + "积分");//优惠券
        txtOrderTotal.setText(mDataOrder.getTotal() + "积分");//订单总额
        txtEndPrice.setText(mDataOrder.getPay_total() + "积分");//实付金额
        // TextUtils.isEmpty treats null the same as "", so the freight row is hidden when yunfei
        // is either.
        if (TextUtils.isEmpty(mDataOrder.getYunfei())) {
            rlYunFei.setVisibility(View.GONE);
        } else {
            rlYunFei.setVisibility(View.VISIBLE);
        }

        txtCancelOrder.setVisibility(View.GONE);
        txtDeleteOrder.setVisibility(View.GONE);
        txtPay.setVisibility(View.GONE);
        txtReturnMoney.setVisibility(View.GONE);
        txtLookWuLiu.setVisibility(View.GONE);
        txtComment.setVisibility(View.GONE);
        txtQXDD.setVisibility(View.GONE);
        txtLXKF.setVisibility(View.GONE);
        txtReceivingGoods.setVisibility(View.GONE);

        txtOrderPayTime.setVisibility(View.GONE);
        txtOrderDealTime.setVisibility(View.GONE);

        llReturnMoney.setVisibility(View.GONE);

        //订单状态(1待付款2待发货3待收货4待评价5交易成功6已申请售后)
        txtState.setText("");

        // A status outside 1 to 6 leaves the label empty and all action buttons hidden. For "3",
        // the label, the pay-time row, the logistics button and the confirm-receipt button are
        // shown.
        if ("1".equals(mDataOrder.getStatus())) {
            txtState.setText("待付款");
        } else if ("2".equals(mDataOrder.getStatus())) {
            txtState.setText("待发货");

            // The visibility set in these branches is provisional. The paytime and endtime checks
            // below override it, so status "2" with an empty paytime still ends with the pay-time
            // row hidden.
            txtOrderPayTime.setVisibility(View.VISIBLE);
        } else if ("3".equals(mDataOrder.getStatus())) {
            txtState.setText("待收货");

            txtOrderPayTime.setVisibility(View.VISIBLE);

            txtLookWuLiu.setVisibility(View.VISIBLE);
            txtReceivingGoods.setVisibility(View.VISIBLE);
        } else if ("4".equals(mDataOrder.getStatus())) {
            txtState.setText("待评价");

            txtOrderPayTime.setVisibility(View.VISIBLE);

            txtComment.setVisibility(View.VISIBLE);
        } else if ("5".equals(mDataOrder.getStatus())) {
            txtState.setText("交易成功");

            txtOrderPayTime.setVisibility(View.VISIBLE);
            txtOrderDealTime.setVisibility(View.VISIBLE);
        } else if ("6".equals(mDataOrder.getStatus())) {
            txtState.setText("已申请售后");

            txtOrderPayTime.setVisibility(View.VISIBLE);
            txtOrderDealTime.setVisibility(View.VISIBLE);
        }

        txtOrderNum.setText("订单编号：" + mDataOrder.getOrder_id());

        // A time containing "-" is shown as it comes. Any other non-empty value goes to
        // TimeUtils.transForDate1 with the yyyy-MM-dd HH:mm:ss pattern. An empty or null value
        // hides its row.
        if (!TextUtils.isEmpty(mDataOrder.getCreatetime())) {
            txtCreateOrderTime.setVisibility(View.VISIBLE);
            if (mDataOrder.getCreatetime().contains("-")) {
                txtCreateOrderTime.setText("创建时间：" + mDataOrder.getCreatetime());
            } else {
                txtCreateOrderTime.setText("创建时间：" + TimeUtils.transForDate1(mDataOrder.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            txtCreateOrderTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mDataOrder.getPaytime())) {
            txtOrderPayTime.setVisibility(View.VISIBLE);
            if (mDataOrder.getPaytime().contains("-")) {
                txtOrderPayTime.setText("付款时间：" + mDataOrder.getPaytime());
            } else {
                txtOrderPayTime.setText("付款时间：" + TimeUtils.transForDate1(mDataOrder.getPaytime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            txtOrderPayTime.setVisibility(View.GONE);
        }

        // The deal-time row follows the same rule as the pay time, so its visibility depends on
        // endtime being present, not only on the status branch above.
        if (!TextUtils.isEmpty(mDataOrder.getEndtime())) {
            txtOrderDealTime.setVisibility(View.VISIBLE);
            if (mDataOrder.getEndtime().contains("-")) {
                txtOrderDealTime.setText("成交时间：" + mDataOrder.getEndtime());
            } else {
                txtOrderDealTime.setText("成交时间：" + TimeUtils.transForDate1(mDataOrder.getEndtime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else {
            txtOrderDealTime.setVisibility(View.GONE);
        }

        // The coupon row is hidden for every order, whatever yhq_total holds.
        rlQuan.setVisibility(View.GONE);

        if ("1".equals(mDataOrder.getMid())) {
            txtReturnMoney.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 19) {//评价回来
            httpGetMes();
        } else if (requestCode == 14 && resultCode == 15) {//申请退货回来
            Intent intent = new Intent(mContext, OrderReturnMoneyDetialActivity.class);
            intent.putExtra("data", (Serializable) mDataGoods);
            intent.putExtra("orderId", orderId);
            startActivity(intent);

            mContext.finish();
        } else if (requestCode == 165 && resultCode == 166) {
            Intent mIntent = new Intent(mContext, MyOrderActivity.class);
            mIntent.putExtra("pageType", 1);
            startActivity(mIntent);

            mContext.finish();
        }
    }

    /**
     * Posts the same uid and id pair as the detail request. The server's code decides the outcome,
     * and there is no local state to roll back.
     */
    private void httpDeleteOrder() {
        MyLogUtils.debug("TAG", "------ 删除订单 Id: " + orderId);
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);

        OkGo.<String>post("https://www.mall.example/api/user/order_shanchu")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        MyLogUtils.debug("TAG", "-------- 删除订单 body: " + body);

                        JSONObject object1 = JSONObject.parseObject(body);//得到Json对象
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");

                        // On success the activity returns result code 23 with an empty intent and
                        // closes. The caller sees that code in its own onActivityResult.
                        if (1 == code) {
                            Intent intent = new Intent();
                            mContext.setResult(23, intent);
                            mContext.finish();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure only shows a toast. The screen stays open, so the user
                        // can try again.
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

    /**
     * Posts the confirmation and, on success, updates the screen in place without reloading the
     * detail.
     */
    private void httpHaveReceivingGoods() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("id", orderId);

        OkGo.<String>post("https://www.mall.example/api/order/order_shou")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        MyLogUtils.debug("TAG", "-------- 订单-确认收货 body: " + body);

                        JSONObject object1 = JSONObject.parseObject(body);//得到Json对象
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");

                        if (code == 1) {
                            // The local switch from "3" to "4" happens only if the loaded status
                            // is still "3". Only mDataOrder and three views change: confirm
                            // receipt is hidden, the label becomes 待评价 and the comment button is
                            // shown. The logistics button stays visible.
                            if ("3".equals(mDataOrder.getStatus())) {
                                mDataOrder.setStatus("4");

                                txtReceivingGoods.setVisibility(View.GONE);
                                txtState.setText("待评价");
                                txtComment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only shows a toast and keeps the current status and
                        // buttons, so the user can confirm again.
                        super.onError(response);
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }
}
