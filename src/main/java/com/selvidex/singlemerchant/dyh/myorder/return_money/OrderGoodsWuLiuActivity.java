/*
 * Collects the shipping details for a returned or exchanged order item and posts them to the
 * server. The details are the carrier, the tracking number, a phone number and a note. onCreate
 * first reads the user id and the pageType, orderId and goodsId extras, then calls initNormal to
 * bind the views. A tap on submit checks the four fields, disables the button and hands the
 * trimmed values to httpGetMes. httpGetMes posts them to the return or the exchange endpoint,
 * depending on pageType. A reply with code 1 sets result code 27 and closes the screen; any other
 * reply or a network error re-enables the button and shows a toast.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class OrderGoodsWuLiuActivity extends BaseActivity implements View.OnClickListener {

    //头布局
    private View includeTitle;
    private ImageView imgLeftBack;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;

    private EditText edtWuLiu, edtWuLiuNum, edtPhone, edtMes;
    private Button btnSubmission;

    private TextView txtTipMes;

    /**
     * The uid is stored as an int and read with a default of 0, then turned into a string, so a
     * missing uid is sent as "0".
     */
    private String getSelfId;//自己的uid
    private String reasonId = "";
    /**
     * Expected values are "goodsReturn" or "goodsChange"; this one field decides both the note
     * label text and which endpoint httpGetMes posts to.
     */
    private String pageType = "";//是退货 还是换货
    private String orderId = "";//订单id 外面传入的
    private String goodsId = "";//商品id 外面传入的

  /*
          页面切换上页面传来的参数pageType：
          退货：goodsReturn
          换货：goodsChange
            */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_goods_wuliu);

        // 让虚拟导航按钮也变色
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        //取本地自己的uid
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);

        // getStringExtra returns null when the caller leaves an extra out, so pageType, orderId
        // and goodsId can be null from here on.
        pageType = getIntent().getStringExtra("pageType");
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");

        initNormal();

    }

    @Override
    public void initNormal() {
        initHeadView();
        edtWuLiu = (EditText) findViewById(R.id.edtWuLiu);
        edtWuLiuNum = (EditText) findViewById(R.id.edtWuLiuNum);
        edtPhone = (EditText) findViewById(R.id.edtPhone);
        edtMes = (EditText) findViewById(R.id.edtMes);

        btnSubmission = (Button) findViewById(R.id.btnSubmission);
        btnSubmission.setOnClickListener(this);

        txtTipMes = (TextView) findViewById(R.id.txtTipMes);
        //若为换货，说明栏改为换货说明

        if ("goodsChange".equals(pageType)) {
            txtTipMes.setText("换货说明");
            edtMes.setHint("请输入换货说明");
        }
    }

    //初始化头view
    private void initHeadView() {
        includeTitle = findViewById(R.id.includeTitle);
        includeTitle.setVisibility(View.VISIBLE);
        imgLeftBack = (ImageView) includeTitle.findViewById(R.id.imgLeftBack);
        txtTitle = (TextView) includeTitle.findViewById(R.id.txtTitle);
        rlRight = (RelativeLayout) includeTitle.findViewById(R.id.rlRight);
        imgRight = (ImageView) includeTitle.findViewById(R.id.imgRight);
        txtRight = (TextView) includeTitle.findViewById(R.id.txtRight);

        txtTitle.setText("填写物流信息");

        imgLeftBack.setOnClickListener(this);
        //隐藏右侧区域
        rlRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeftBack:
                finish();
                break;

            case R.id.btnSubmission:
                // The fields are checked in screen order, and the first empty one shows its own
                // toast and stops the click; because of trim(), input made only of spaces counts
                // as empty.
                String getWuLiu = edtWuLiu.getText().toString().trim();
                if (TextUtils.isEmpty(getWuLiu)) {
                    ShowToast.ShowShorttoast(this, "请输入物流公司");
                    return;
                }

                String getWuLiuNum = edtWuLiuNum.getText().toString().trim();
                if (TextUtils.isEmpty(getWuLiuNum)) {
                    ShowToast.ShowShorttoast(this, "请输入物流单号");
                    return;
                }

                String getPhone = edtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(getPhone)) {
                    ShowToast.ShowShorttoast(this, "请输入联系电话");
                    return;
                }

                String getMes = edtMes.getText().toString().trim();
                if (TextUtils.isEmpty(getMes)) {
                    ShowToast.ShowShorttoast(this, "请输入退款说明");
                    return;
                }
                // The button is disabled before the request so a second tap cannot send it twice;
                // it is turned back on only in the failure paths, since success closes the screen.
                btnSubmission.setEnabled(false);
                httpGetMes(getWuLiu, getWuLiuNum, getPhone, getMes);
                break;
        }
    }

    private void httpGetMes(String getWuLiu, String getWuLiuNum, String getPhone, String getMes) {
        String getUrl = "";
        if ("goodsReturn".equals(pageType)) {
            getUrl = "http://www.shop.example/api/order/tuihuo_wuliu";
        } else if ("goodsChange".equals(pageType)) {
            getUrl = "http://www.shop.example/api/order/huanhuo_wuliu";
        }

        // uid, gid and order_id tell the server which user and which order item this is; the other
        // four keys carry the form values that passed the checks in onClick.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);
        params.put("gid", goodsId);
        params.put("order_id", orderId);
        params.put("kuaidi", getWuLiu);
        params.put("kno", getWuLiuNum);
        params.put("mobile", getPhone);
        params.put("shuoming", getMes);

        MyLogUtils.debug("TAG", "-------- 申请退换货填写物流 params: " + params.toString());
        OkGo.<String>post(getUrl)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Only the log text depends on pageType here; the parsing and the result
                        // handling below are the same for returns and exchanges.
                        if ("goodsReturn".equals(pageType)) {
                            MyLogUtils.debug("TAG", "-------- 申请退换货填写物流 body: " + body);
                        } else if ("goodsChange".equals(pageType)) {
                            MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);
                        }

                        JSONObject object = JSON.parseObject(body);
                        // IfJsonNull reads the fields from the parsed reply, and only a code of
                        // exactly 1 counts as success.
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            Intent mintent = new Intent();
                            // The empty Intent with result code 27 reaches the onActivityResult of
                            // the screen that started this one, which can then refresh; finish()
                            // closes this form.
                            setResult(27, mintent);//结果码27，返回上一页
                            finish();
                        } else {
                            btnSubmission.setEnabled(true);
                            MyUtil.mytoast(OrderGoodsWuLiuActivity.this, msg);
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP failure re-enables the button so the user can retry,
                        // and the toast shows response.toString().
                        btnSubmission.setEnabled(true);
                        ShowToast.ShowShorttoast(OrderGoodsWuLiuActivity.this, response.toString());
                    }
                });
    }

    private void setData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
