/*
 * Shows the return-and-refund detail screen for one goods item of an order. onCreate reads the
 * goods bean and order id from the launching Intent, binds the views and fills the goods card from
 * that bean. It then sends two asynchronous OkGo POST requests, one for the return reason list and
 * one for the return record. The record response is copied field by field into mOrderData, which
 * setData renders by status. The click handler reads the same record for the logistics screen and
 * the dial action, and when that logistics screen finishes with result code 27 for request 26 the
 * record is fetched and rendered again.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.GlidePictureTool;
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

import java.util.List;

/**
 * Implements View.OnClickListener itself, so every clickable view below registers this activity
 * and onClick dispatches on the view id.
 */
public class OrderGoodsReturnDetialActivity extends BaseActivity implements View.OnClickListener {

    private View includeTitle;
    private ImageView imgLeftBack, imgRight;
    private TextView txtTitle, txtRight;
    private RelativeLayout rlRight;

    private TextView txtTypeGoods, txtTypeReason, txtTypeGuiGe, txtTypeNum, txtTypeSuccessTime;
    private TextView txtName, txtType, txtPrice, txtGoodsNum, txtReturnSuccessTime;
    private TextView txtReturnReason, txtGuiGe, txtReturnNum,  txtState, txtTipMes;
    private TextView txtReturnApplyTime, txtReturnEndMoney1, txtReturnEndMoney2;
    private TextView txtContactSeller, txtToPhone;
    private LinearLayout llReturnSuccess, llReturnWuLiu;
    private LinearLayout llSuccessTime;
    private ImageView imgPic;
    private Button btnWuLiu;
    private RelativeLayout rlGoods;
    private LinearLayout llReturnReason, llReturnGuiGe, llReturnNum;

    /**
     * Starts as an empty bean but is replaced in onCreate by the "mDataGoods" extra; setDataGoods
     * and httpGetOrderMes dereference it at once, so the launching Intent has to carry that extra.
     */
    private BeanOrderDetial.GoodsBean mDataGoods = new BeanOrderDetial.GoodsBean();
    private OrderGoodsReturnDetialActivity mContext;

    /**
     * getSelfId is the logged-in user id as text and is sent as "uid" with both requests; orderId
     * comes from the Intent and is sent as "id".
     */
    private String getSelfId, orderId = "", reasonId = "";
    private String serverPhone = "";
    private String pageType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_goods_return_detial);
        // Window.setNavigationBarColor exists only from API 21, so older devices keep their
        // default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        mContext = this;
        // Concatenating with "" turns the stored int into a string, so a stored UID of 1024
        // becomes "1024" and a missing one becomes "0".
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);
        // The extras are read before initNormal because initNormal ends in setDataGoods, which
        // needs mDataGoods already set.
        mDataGoods = (BeanOrderDetial.GoodsBean) getIntent().getSerializableExtra("mDataGoods");
        orderId = getIntent().getStringExtra("orderId");
        pageType = getIntent().getStringExtra("pageType");
        initNormal();
        // Both requests return on their own callbacks and may finish in either order; only the
        // order-detail response touches the screen state.
        httpGetReturnResaon();//退款原因
        httpGetOrderMes();//获取订单状态等信息
    }

    @Override
    public void initNormal() {
        initHeadView();

        // Binds every view once; setData later only changes the text and visibility of these same
        // references.
        txtState = (TextView) findViewById(R.id.txtState);
        txtTipMes = (TextView) findViewById(R.id.txtTipMes);

        llReturnSuccess = (LinearLayout) findViewById(R.id.llReturnSuccess);
        txtReturnEndMoney1 = (TextView) findViewById(R.id.txtReturnEndMoney1);
        txtReturnEndMoney2 = (TextView) findViewById(R.id.txtReturnEndMoney2);

        txtTypeGoods = (TextView) findViewById(R.id.txtTypeGoods);
        // The section header text is set in code rather than in the layout.
        txtTypeGoods.setText("退货信息");
        rlGoods = (RelativeLayout) findViewById(R.id.rlGoods);
        imgPic = (ImageView) findViewById(R.id.imgPic);
        txtName = (TextView) findViewById(R.id.txtName);
        txtType = (TextView) findViewById(R.id.txtType);
        txtPrice = (TextView) findViewById(R.id.txtPrice);
        txtGoodsNum = (TextView) findViewById(R.id.txtGoodsNum);

        llReturnReason = (LinearLayout) findViewById(R.id.llReturnReason);
        llReturnGuiGe = (LinearLayout) findViewById(R.id.llReturnGuiGe);
        llReturnNum = (LinearLayout) findViewById(R.id.llReturnNum);
        llSuccessTime = (LinearLayout) findViewById(R.id.llSuccessTime);

        txtTypeReason = (TextView) findViewById(R.id.txtTypeReason);
        txtTypeGuiGe = (TextView) findViewById(R.id.txtTypeGuiGe);
        txtTypeNum = (TextView) findViewById(R.id.txtTypeNum);
        txtTypeSuccessTime = (TextView) findViewById(R.id.txtTypeSuccessTime);

        txtReturnReason = (TextView) findViewById(R.id.txtReturnReason);
        txtGuiGe = (TextView) findViewById(R.id.txtGuiGe);
        txtReturnApplyTime = (TextView) findViewById(R.id.txtReturnApplyTime);
        txtReturnNum = (TextView) findViewById(R.id.txtReturnNum);
        txtReturnSuccessTime = (TextView) findViewById(R.id.txtReturnSuccessTime);

        txtContactSeller = (TextView) findViewById(R.id.txtContactSeller);
        txtToPhone = (TextView) findViewById(R.id.txtToPhone);
        llReturnWuLiu = (LinearLayout) findViewById(R.id.llReturnWuLiu);
        btnWuLiu = (Button) findViewById(R.id.btnWuLiu);


        // rlGoods gets the listener, but its onClick case does nothing, so tapping the goods card
        // has no effect.
        rlGoods.setOnClickListener(this);
        txtContactSeller.setOnClickListener(this);
        txtToPhone.setOnClickListener(this);
        btnWuLiu.setOnClickListener(this);

        //设置商品信息
        setDataGoods();
    }

    /**
     * Fills the goods card from the Intent bean alone, before any network data arrives; for
     * example price 12.5 and amount 2 show as "¥12.5" and "x2".
     */
    private void setDataGoods() {
        GlidePictureTool.glideImage(mContext, mDataGoods.getImage(), imgPic);
        txtName.setText(mDataGoods.getTitle());
        txtType.setText(mDataGoods.getGuige());
        txtPrice.setText("¥" + mDataGoods.getPrice());
        txtGoodsNum.setText("x" + mDataGoods.getAmount());
    }

    //头部
    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("退货详情");

        imgLeftBack.setOnClickListener(this);
        // The right-hand slot of the shared title bar is hidden, so only the back arrow and title
        // are shown.
        rlRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The ids handled here are those of the views given this listener in initNormal and
        // initHeadView; txtContactSeller has no case, so its taps fall through the switch.
        switch (view.getId()) {
            case R.id.imgLeftBack:
                mContext.finish();
                break;
            case R.id.rlGoods:
                break;
            case R.id.btnWuLiu:
                // The logistics screen is told it came from a goods return and gets the order id
                // from the fetched record, not from the Intent extra, together with the goods id
                // as a string.
                Intent intentWuLiu = new Intent(mContext, OrderGoodsWuLiuActivity.class);
                intentWuLiu.putExtra("pageType", "goodsReturn");
                intentWuLiu.putExtra("orderId", mOrderData.getOrder_id());
                intentWuLiu.putExtra("goodsId", "" + mDataGoods.getGid());
                // Request code 26 is the value onActivityResult checks before refetching.
                startActivityForResult(intentWuLiu, 26);
                break;
            case R.id.txtToPhone:
                // The phone number comes from the fetched record; when it is empty a toast is
                // shown and the method returns without opening the dialer.
                serverPhone = mOrderData.getMer_mobile();
                if (TextUtils.isEmpty(serverPhone)) {
                    ShowToast.ShowShorttoast(this, "平台尚未留下联系电话");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still has to place the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverPhone));
                startActivity(dialIntent);
                break;

        }
    }

    //获取退货原因列表
    private void httpGetReturnResaon() {
        // Only the user id is sent; the reply is expected to hold a data.label array.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        OkGo.<String>post("http://shop.example/api/order/th_cause")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);
                        JSONObject object1 = JSON.parseObject(body);
                        // IfJsonNull reads code and msg from the parsed body; any code other than
                        // 1 shows msg in a toast.
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");

                        if (code == 1) {
                            Gson gson = new Gson();
                            // The body is parsed twice: Gson builds the bean list, then fastjson
                            // re-reads each label entry and overwrites id and title on the bean at
                            // the same index, so the two parses must produce lists of the same
                            // order and length.
                            ReturnReasonBean getbean = gson.fromJson(body, ReturnReasonBean.class);
                            ReturnReasonBean.DataBean data = getbean.getData();
                            List<ReturnReasonBean.LabelBean> labelData = data.getLabel();

                            JSONArray label = JSON.parseObject(body).getJSONObject("data").getJSONArray("label");
                            // A null or empty label array skips the overwrite loop entirely.
                            if (label != null && label.size() > 0) {
                                for (int i = 0; i < label.size(); i++) {
                                    JSONObject object = JSON.parseObject(label.getString(i));
                                    labelData.get(i).setId(IfJsonNull.isObjectEmpty(object, "id"));
                                    labelData.get(i).setTitle(IfJsonNull.isObjectEmpty(object, "title"));
                                }
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP failure the toast shows the response object's
                        // string form.
                        ShowToast.ShowShorttoast(mContext, response.toString());
                    }
                });
    }

    private void httpGetOrderMes() {
        HttpParams params = new HttpParams();
        // The record is looked up by user id, order id and goods id, so one order with several
        // returned items gives one record per item.
        params.put("uid", getSelfId);
        params.put("id", orderId);
        params.put("gid", mDataGoods.getGid());
        MyLogUtils.debug("TAG", "-------- 退货详情 params: " + params.toString());
        OkGo.<String>post("http://shop.example/api/order/tuihuo_detail")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 退货详情 body: " + body);
                        JSONObject object1 = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object1, "code");
                        String msg = IfJsonNull.isObjectEmpty(object1, "msg");

                        if (code == 1) {
                            //订单信息赋值
                            Gson gson = new Gson();
                            // As with the reasons, Gson builds the bean and then each field of
                            // data.tuihuo is set again through IfJsonNull from a fastjson parse of
                            // the same body.
                            BeanGoodsReturnDetial getbean = gson.fromJson(body, BeanGoodsReturnDetial.class);
                            BeanGoodsReturnDetial.DataBean data = getbean.getData();
                            BeanGoodsReturnDetial.OrderBean orderData = data.getTuihuo();

                            JSONObject order = JSON.parseObject(body).getJSONObject("data").getJSONObject("tuihuo");

                            orderData.setOrder_id(IfJsonNull.isObjectEmpty(order, "order_id"));
                            orderData.setMoney(IfJsonNull.isObjectEmpty(order, "money"));
                            orderData.setCause(IfJsonNull.isObjectEmpty(order, "cause"));
                            orderData.setStatus(IfJsonNull.isObjectEmpty(order, "status"));
                            orderData.setCreatetime(IfJsonNull.isObjectEmpty(order, "createtime"));
                            orderData.setBh_cause(IfJsonNull.isObjectEmpty(order, "bh_cause"));
                            orderData.setFhtime(IfJsonNull.isObjectEmpty(order, "fhtime"));
                            orderData.setReal_money(IfJsonNull.isObjectEmpty(order, "real_money"));
                            orderData.setOnline(IfJsonNull.isObjectEmpty(order, "online"));
                            orderData.setYue(IfJsonNull.isObjectEmpty(order, "yue"));
                            orderData.setMer_mobile(IfJsonNull.isObjectEmpty(order, "mer_mobile"));
                            orderData.setGuige(IfJsonNull.isObjectEmpty(order, "guige"));
                            orderData.setKuaidi2(IfJsonNull.isObjectEmpty(order, "kuaidi2"));
                            orderData.setKno2(IfJsonNull.isObjectEmpty(order, "kno2"));
                            orderData.setKd_url(IfJsonNull.isObjectEmpty(order, "kd_url"));

                            // The field is assigned only after all setters have run, so setData
                            // and onClick always see a fully filled record.
                            mOrderData = orderData;

                            // setData runs inside the success callback, so the status section
                            // stays in its layout defaults until the first successful reply.
                            setData();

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

    /*
     * status状态: 1--审核中  2--同意退货  3--退款处理中  5--退款成功  -1--驳回
     * */
    private void setData() {

        // Every optional section is hidden first, so a second render after returning from the
        // logistics screen starts from the same state instead of keeping views shown for the old
        // status.
        txtTipMes.setVisibility(View.GONE);
        llReturnWuLiu.setVisibility(View.GONE);
        llReturnSuccess.setVisibility(View.GONE);
        txtContactSeller.setVisibility(View.GONE);
        llSuccessTime.setVisibility(View.GONE);
        // Status is compared as a string; a value matching no branch leaves txtState with its
        // previous text and all optional sections hidden.
        if ("1".equals(mOrderData.getStatus())) {
            txtState.setText("审核中");
            txtTipMes.setVisibility(View.VISIBLE);
        } else if ("2".equals(mOrderData.getStatus())) {
            txtState.setText("商家同意退货");
            llReturnWuLiu.setVisibility(View.VISIBLE);
        } else if ("3".equals(mOrderData.getStatus())) {
            txtState.setText("退款处理中");
            txtTipMes.setVisibility(View.VISIBLE);
            // Statuses 3 and 5 both fill the two amount rows from real_money and yue, but only
            // status 5 shows their container llReturnSuccess.
            txtReturnEndMoney1.setText("¥" + mOrderData.getReal_money());
            txtReturnEndMoney2.setText("¥" + mOrderData.getYue());
        } else if ("5".equals(mOrderData.getStatus())) {
            txtState.setText("退款成功");
            llReturnSuccess.setVisibility(View.VISIBLE);
            txtReturnEndMoney1.setText("¥" + mOrderData.getReal_money());
            txtReturnEndMoney2.setText("¥" + mOrderData.getYue());
            // This setting is overridden by the fhtime check below, which decides the final
            // visibility of the success-time row for every status.
            llSuccessTime.setVisibility(View.VISIBLE);
        } else if ("-1".equals(mOrderData.getStatus())) {
            txtState.setText("驳回");
        }

        txtReturnReason.setText(mOrderData.getCause());
        // The row relabelled "退款金额" below shows the record's money field, prefixed with ¥.
        txtGuiGe.setText("¥" + mOrderData.getMoney());
        // createtime is formatted with the pattern "yyyy-MM-dd HH:mm:ss" by
        // TimeUtils.transForDate1.
        txtReturnApplyTime.setText(TimeUtils.transForDate1(mOrderData.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));

        // An empty fhtime hides the success-time row; a non-empty one shows it with the same date
        // pattern.
        if (TextUtils.isEmpty(mOrderData.getFhtime())) {
            llSuccessTime.setVisibility(View.GONE);
        } else {
            llSuccessTime.setVisibility(View.VISIBLE);
            txtReturnSuccessTime.setText(TimeUtils.transForDate1(mOrderData.getFhtime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // The shared row labels are renamed on every render so the layout reads as refund reason,
        // amount, number and success time.
        txtTypeReason.setText("退款原因");
        txtTypeGuiGe.setText("退款金额");
        txtTypeNum.setText("退款编号");
        txtTypeSuccessTime.setText("退款成功时间");

        // The number row appears only when the record has an order id.
        if (!TextUtils.isEmpty(mOrderData.getOrder_id())) {
            txtReturnNum.setText(mOrderData.getOrder_id());
            llReturnNum.setVisibility(View.VISIBLE);
        } else {
            llReturnNum.setVisibility(View.GONE);
        }

        // The dial link is hidden first and shown only when mer_mobile is non-empty, matching the
        // empty check in onClick.
        txtToPhone.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mOrderData.getMer_mobile())) {
            txtToPhone.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 27 from request 26 refetches the record; a plain back press or any
        // other result leaves the screen as it is.
        if (requestCode == 26 && resultCode == 27) {
            httpGetOrderMes();//获取订单状态等信息
        }
    }


    //退货信息
    BeanGoodsReturnDetial.OrderBean mOrderData = new BeanGoodsReturnDetial.OrderBean();

}
