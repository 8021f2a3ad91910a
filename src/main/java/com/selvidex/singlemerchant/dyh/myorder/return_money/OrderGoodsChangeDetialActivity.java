/*
 * Shows the details of one exchange request for a single goods item. The goods row is filled at
 * once from the intent's goods bean. Two POST requests then run: one for exchange reasons and one
 * for the exchange detail. A successful detail response is stored in mOrderData and drives
 * setData, which shows or hides sections according to the status string. mOrderData is shared by
 * that callback, setData and the click handler. The logistics button opens
 * OrderGoodsWuLiuActivity, and a matching result (request 25, result 27) reloads the detail.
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
 * 换货详情
 */
public class OrderGoodsChangeDetialActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Holds the activity itself so the anonymous network callbacks can pass it as the Context for
     * toasts, Glide and intents, where `this` would mean the callback.
     */
    private OrderGoodsChangeDetialActivity mContext;
    /**
     * Current user id as a string, sent as "uid" in both requests.
     */
    private String getSelfId;

    private View includeTitle;
    private ImageView imgLeftBack;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;
    private TextView txtState;
    private TextView txtTipMes;
    private LinearLayout llReturnSuccess;
    private TextView txtTypeGoods;
    private RelativeLayout rlGoods;
    private ImageView imgPic;
    private TextView txtName;
    private TextView txtType;
    private TextView txtPrice;
    private TextView txtGoodsNum;
    private LinearLayout llReturnReason;
    private LinearLayout llReturnGuiGe;
    private LinearLayout llReturnNum;
    private LinearLayout llSuccessTime;
    private TextView txtTypeReason;
    private TextView txtTypeGuiGe;
    private TextView txtTypeNum;
    private TextView txtTypeSuccessTime;
    private TextView txtReturnReason;
    private TextView txtGuiGe;
    private TextView txtReturnApplyTime;
    private TextView txtReturnNum;
    private TextView txtReturnSuccessTime;
    private TextView txtContactSeller;
    private TextView txtToPhone;
    private LinearLayout llReturnWuLiu;
    private Button btnWuLiu;
    private TextView txtTipMesWuLiu;

    /**
     * Replaced in onCreate by the "mDataGoods" intent extra. Its gid feeds the detail request and
     * the logistics screen.
     */
    private BeanOrderDetial.GoodsBean mDataGoods = new BeanOrderDetial.GoodsBean();
    private String orderId = "";
    private String reasonId = "";
    private String serverPhone = "";
    private String pageType = "";
    /**
     * Starts as an empty bean, so a phone click before any response sees no mobile number and
     * shows a toast. Each successful detail response replaces it.
     */
    BeanGoodsChangeDetial.OrderBean mOrderData = new BeanGoodsChangeDetial.OrderBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_order_goods_return_detial);
        // setNavigationBarColor exists only from API 21 (LOLLIPOP), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.black));
        }
        mContext = this;
        // With no stored UID this sends "0", since 0 is the default and is turned into a string.
        getSelfId  = SPHelper.getInt(MeConstant.UID, 0)+"";
        // Must be read before initNormal, because setDataGoods reads it there, and before
        // httpGetOrderMes, which sends its gid.
        mDataGoods = (BeanOrderDetial.GoodsBean) getIntent().getSerializableExtra("mDataGoods");
        orderId = getIntent().getStringExtra("orderId");
        pageType = getIntent().getStringExtra("pageType");
        // Views are bound before the requests start because both response callbacks write into
        // them.
        initNormal();
        httpGetReturnResaon();
        httpGetOrderMes();
    }

    @Override
    public void initNormal() {
        initHeadView();
        txtState = (TextView) findViewById(R.id.txtState);
        txtTipMes = (TextView) findViewById(R.id.txtTipMes);
        // Default pending text. setData hides it and shows it again only for status "1" or "3".
        txtTipMes.setText("您换货正在处理中，请耐心等待商家处理。");
        llReturnSuccess = (LinearLayout) findViewById(R.id.llReturnSuccess);
        llReturnSuccess.setVisibility(View.GONE);
        txtTypeGoods = (TextView) findViewById(R.id.txtTypeGoods);
        txtTypeGoods.setText("换货信息");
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
        txtTipMesWuLiu = (TextView) findViewById(R.id.txtTipMesWuLiu);
        // Logistics prompt. Its section is made visible only when the status is "2".
        txtTipMesWuLiu.setText("您换货申请商家已经同意，请填写物流信息");

        rlGoods.setOnClickListener(this);
        txtContactSeller.setOnClickListener(this);
        txtToPhone.setOnClickListener(this);
        btnWuLiu.setOnClickListener(this);
        txtContactSeller.setVisibility(View.GONE);

        // The goods row comes from the intent alone, so it is shown without waiting for the
        // network.
        setDataGoods();
    }

    private void setDataGoods(){
        GlidePictureTool.glideImage(mContext,mDataGoods.getImage(),imgPic);
        txtName.setText(mDataGoods.getTitle());
        txtType.setText(mDataGoods.getGuige());
        // Price gets a "¥" prefix and the amount an "x" prefix, so an amount of 2 shows as "x2".
        txtPrice.setText("¥"+mDataGoods.getPrice());
        txtGoodsNum.setText("x"+mDataGoods.getAmount());
    }

    private void initHeadView(){
        includeTitle = findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);
        txtTitle.setText("换货详情");
        imgLeftBack.setOnClickListener(this);
        // The title bar's right side is hidden, leaving only the back arrow and the title.
        rlRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgLeftBack:
                mContext.finish();
                break;

            case R.id.txtToPhone:
                // The number is read at click time from mOrderData, so it reflects the latest
                // detail response. Before any response the fresh bean gives an empty value, and
                // the toast is shown instead.
                serverPhone = mOrderData.getMer_mobile();
                if(TextUtils.isEmpty(serverPhone)){
                    ShowToast.ShowShorttoast(this,"平台尚未留下联系电话");
                    return;
                }
                //用intent启动拨打电话
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+serverPhone));
                startActivity(dialIntent);
                break;

            case R.id.btnWuLiu:
                Intent intentWuLiu = new Intent(mContext,OrderGoodsWuLiuActivity.class);
                intentWuLiu.putExtra("pageType","goodsChange");
                // Uses the order_id returned by the server, not the orderId received in the
                // intent.
                intentWuLiu.putExtra("orderId",mOrderData.getOrder_id());
                intentWuLiu.putExtra("goodsId",""+mDataGoods.getGid());
                // Request code 25 is checked in onActivityResult to decide whether to reload.
                startActivityForResult(intentWuLiu,25);
                break;

        }
    }


    /**
     * 获取 换货原因
     */
    private void httpGetReturnResaon() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        // Sends only the user id. Results are handled on the main thread by OkGo's StringCallback.
        OkGo.<String>post("http://www.shop.example/api/order/th_cause").params(params).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        // The code is read through IfJsonNull. Any value other than 1 shows the
                        // server's msg instead.
                        if (code == 1) {
                            Gson gson = new Gson();
                            ReturnReasonBean getbean = gson.fromJson(body, ReturnReasonBean.class);
                            ReturnReasonBean.DataBean data = getbean.getData();
                            List<ReturnReasonBean.LabelBean> labelData = data.getLabel();
                            JSONObject jsonObjectLevel = JSON.parseObject(body);
                            JSONObject jdData = jsonObjectLevel.getJSONObject("data");
                            // The body is parsed again with fastjson, and id and title are
                            // overwritten on the Gson label at the same index. So the raw array
                            // and the Gson list must match in length and order. A raw array longer
                            // than the list would make labelData.get(i) throw.
                            JSONArray arrayData = jdData.getJSONArray("label");
                            if (arrayData != null && arrayData.size() > 0) {
                                for (int i = 0; i < arrayData.size(); i++) {
                                    JSONObject objectArray = JSON.parseObject(arrayData.getString(i));
                                    labelData.get(i).setId(IfJsonNull.isObjectEmpty(objectArray, "id"));
                                    labelData.get(i).setTitle(IfJsonNull.isObjectEmpty(objectArray, "title"));
                                }
                            }
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or parse failures show the response's toString text as a short
                        // toast.
                        ShowToast.ShowShorttoast(mContext,response.toString());
                    }
                });
    }


    /**
     * 获取 订单详情
     */
    private void httpGetOrderMes() {
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        // "id" is the orderId from the intent and "gid" comes from the intent's goods bean, so
        // both extras must be present.
        params.put("id", orderId);
        params.put("gid", mDataGoods.getGid());
        MyLogUtils.debug("TAG", "-------- 换货详情 params: " + params.toString());
        OkGo.<String>post("http://www.shop.example/api/order/huanhuo_detail").params(params).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 换货详情 body: " + body);
                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            Gson gson = new Gson();
                            BeanGoodsChangeDetial getbean = gson.fromJson(body, BeanGoodsChangeDetial.class);
                            BeanGoodsChangeDetial.DataBean data = getbean.getData();
                            BeanGoodsChangeDetial.OrderBean orderData = data.getHuanhuo();
                            // The fields Gson filled in are overwritten with the values IfJsonNull
                            // reads from the raw "huanhuo" object. Each listed field therefore
                            // holds that helper's string form.
                            JSONObject jsonObjectLevel = JSON.parseObject(body);
                            JSONObject jdData = jsonObjectLevel.getJSONObject("data");
                            JSONObject  objectArray = jdData.getJSONObject("huanhuo");
                            orderData.setOrder_id(IfJsonNull.isObjectEmpty(objectArray, "order_id"));
                            orderData.setCause(IfJsonNull.isObjectEmpty(objectArray, "cause"));
                            orderData.setStatus(IfJsonNull.isObjectEmpty(objectArray, "status"));
                            orderData.setCreatetime(IfJsonNull.isObjectEmpty(objectArray, "createtime"));
                            orderData.setBh_cause(IfJsonNull.isObjectEmpty(objectArray, "bh_cause"));
                            orderData.setGuige(IfJsonNull.isObjectEmpty(objectArray, "guige"));
                            orderData.setKuaidi2(IfJsonNull.isObjectEmpty(objectArray, "kuaidi2"));
                            orderData.setKno2(IfJsonNull.isObjectEmpty(objectArray, "kno2"));
                            orderData.setKd_url(IfJsonNull.isObjectEmpty(objectArray, "kd_url"));
                            orderData.setMer_mobile(IfJsonNull.isObjectEmpty(objectArray, "mer_mobile"));
                            orderData.setFhtime(IfJsonNull.isObjectEmpty(objectArray, "fhtime"));
                            // The field is assigned before setData runs, because setData and later
                            // clicks read mOrderData. This happens on every success, including the
                            // reload after logistics.
                            mOrderData = orderData;
                            setData();
                        } else {
                            MyUtil.mytoast(mContext, msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ShowToast.ShowShorttoast(mContext,response.toString());
                    }
                });
    }

    /**
     * 数据绑定
     */
    private void setData (){
        // All four optional sections are hidden first, so a reload never leaves a section from the
        // previous status visible.
        txtTipMes.setVisibility(View.GONE);
        llReturnWuLiu.setVisibility(View.GONE);
        llReturnSuccess.setVisibility(View.GONE);
        llSuccessTime.setVisibility(View.GONE);
        // Each known status sets the title text and at most two sections. A status such as "4"
        // matches none of them, so txtState keeps whatever text it already had.
        if("1".equals(mOrderData.getStatus())){
            txtState.setText("审核中");
            txtTipMes.setVisibility(View.VISIBLE);
        }
        if("2".equals(mOrderData.getStatus())){
            txtState.setText("商家同意换货");
            llReturnWuLiu.setVisibility(View.VISIBLE);
        }
        if("3".equals(mOrderData.getStatus())){
            txtState.setText("商家处理中");
            txtTipMes.setVisibility(View.VISIBLE);
        }
        if("5".equals(mOrderData.getStatus())){
            txtState.setText("换货成功");
            llReturnSuccess.setVisibility(View.VISIBLE);
            llSuccessTime.setVisibility(View.VISIBLE);
        }
        // A rejection only changes the title text. No section is shown, and bh_cause is not
        // displayed here.
        if("-1".equals(mOrderData.getStatus())){
            txtState.setText("驳回");
        }

        // The number row appears only when the server returned a non-empty order_id.
        if(!TextUtils.isEmpty(mOrderData.getOrder_id())){
            txtReturnNum.setText(mOrderData.getOrder_id());
            llReturnNum.setVisibility(View.VISIBLE);
        }else{
            llReturnNum.setVisibility(View.GONE);
        }
        txtReturnReason.setText(mOrderData.getCause());
        txtGuiGe.setText(mOrderData.getGuige());
        txtReturnApplyTime.setText(TimeUtils.transForDate1(mOrderData.getCreatetime(),"yyyy-MM-dd HH:mm:ss"));
        // This runs after the status block, so fhtime alone decides the success-time row. With
        // status "5" and an empty fhtime the row ends up hidden. With status "2" and a non-empty
        // fhtime it is shown.
        if(TextUtils.isEmpty(mOrderData.getFhtime())){
            llSuccessTime.setVisibility(View.GONE);
        }else{
            llSuccessTime.setVisibility(View.VISIBLE);
            txtReturnSuccessTime.setText(TimeUtils.transForDate1(mOrderData.getFhtime(),"yyyy-MM-dd HH:mm:ss"));
        }

        // The shared layout's labels are set to exchange wording on each bind.
        txtTypeReason.setText("换货原因");
        txtTypeGuiGe.setText("换货规格");
        txtTypeNum.setText("换货编号");
        txtTypeSuccessTime.setText("换货成功时间");

        // The phone link is shown only when mer_mobile is non-empty, which is the same check
        // onClick makes before dialing.
        txtToPhone.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(mOrderData.getMer_mobile())){
            txtToPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail reloads only when the logistics screen returns result code 27 for request 25.
        // Any other result, such as a back press giving RESULT_CANCELED, leaves the screen as it
        // is.
        if(requestCode == 25 && resultCode == 27){
            httpGetOrderMes();
        }
    }

}
