/*
 * Shows one ordered item and lets the user choose between a return and an exchange for it. The
 * item comes in the "mDataGoods" extra and the order id in "orderId". onCreate reads the user id
 * and these extras, then runs initNormal, httpGetMes and setData in that order. httpGetMes runs
 * asynchronously, so setData fills the item row from the intent data straight away, without
 * waiting for the reason list. Tapping either option starts the matching apply activity with the
 * same item and order id, then finishes this screen.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class OrderReturnChangeChooseActivity extends BaseActivity implements View.OnClickListener {

    //头布局
    private View includeTitle;
    private ImageView imgLeftBack;
    private TextView txtTitle;
    private RelativeLayout rlRight;
    private ImageView imgRight;
    private TextView txtRight;

    private RelativeLayout rlGoods;
    private ImageView imgPic;
    private TextView txtName, txtType, txtPrice, txtGoodsNum;
    private RelativeLayout rlReturnGoods, rlChangeGoods;//退货，换货

    /**
     * This empty bean is replaced in onCreate by the "mDataGoods" extra, and setData reads its
     * fields, so callers must always supply that extra.
     */
    private BeanOrderDetial.GoodsBean mDataGoods = new BeanOrderDetial.GoodsBean();
    private String getSelfId;//自己的uid
    private String orderId = "";
    private String reasonId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_return_change);

        // 让虚拟导航按钮也变色
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        //取本地自己的uid
        getSelfId = "" + SPHelper.getInt(MeConstant.UID, 0);

        // The cast needs the caller to have put a BeanOrderDetial.GoodsBean under "mDataGoods";
        // any other Serializable there throws ClassCastException.
        mDataGoods = (BeanOrderDetial.GoodsBean) getIntent().getSerializableExtra("mDataGoods");
        orderId = getIntent().getStringExtra("orderId");

        initNormal();
        // OkGo sends the request in the background and calls back later, so setData on the next
        // line runs before the reply arrives.
        httpGetMes();
        setData();
    }

    @Override
    public void initNormal() {
        initHeadView();
        rlGoods = (RelativeLayout) findViewById(R.id.rlGoods);
        imgPic = (ImageView) findViewById(R.id.imgPic);
        txtName = (TextView) findViewById(R.id.txtName);
        txtType = (TextView) findViewById(R.id.txtType);
        txtPrice = (TextView) findViewById(R.id.txtPrice);
        txtGoodsNum = (TextView) findViewById(R.id.txtGoodsNum);
        rlReturnGoods = (RelativeLayout) findViewById(R.id.rlReturnGoods);
        rlChangeGoods = (RelativeLayout) findViewById(R.id.rlChangeGoods);

        rlGoods.setOnClickListener(this);
        rlReturnGoods.setOnClickListener(this);
        rlChangeGoods.setOnClickListener(this);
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

        txtTitle.setText("选择服务类型");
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

            case R.id.rlGoods:
                break;

            case R.id.rlReturnGoods:
                //跳转到退货页面，并将此页面finish掉
                Intent intent = new Intent(OrderReturnChangeChooseActivity.this, OrderGoodsReturnAppplyActivity.class);
                // The item bean and the order id are passed on under the same keys this activity
                // reads, so both apply pages receive the same data shape.
                intent.putExtra("mDataGoods", mDataGoods);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
                break;

            case R.id.rlChangeGoods:
                //跳转到换货页面，并将此页面finish掉
                Intent mintent = new Intent(OrderReturnChangeChooseActivity.this, OrderGoodsChangeAppplyActivity.class);
                mintent.putExtra("mDataGoods", mDataGoods);
                mintent.putExtra("orderId", orderId);
                startActivity(mintent);
                finish();
                break;

        }
    }

    /**
     * 加载退款原因
     */
    private void httpGetMes() {
        // The user id is the only parameter this request needs.
        HttpParams params = new HttpParams();
        params.put("uid", getSelfId);

        OkGo.<String>post("http://www.shop.example/api/order/th_cause")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        MyLogUtils.debug("TAG", "-------- 退款原因 body: " + body);

                        JSONObject object = JSON.parseObject(body);
                        int code = IfJsonNull.isObjectEmptyInt(object, "code");
                        String msg = IfJsonNull.isObjectEmpty(object, "msg");
                        if (code == 1) {
                            // Gson maps the whole reply into ReturnReasonBean, which builds the
                            // label list that the loop below writes into.
                            Gson gson = new Gson();
                            ReturnReasonBean getbean = gson.fromJson(body, ReturnReasonBean.class);
                            ReturnReasonBean.DataBean data = getbean.getData();
                            List<ReturnReasonBean.LabelBean> labelData = data.getLabel();

                            // The same body is parsed again with fastjson, so each label element i
                            // lines up with labelData.get(i) by index.
                            JSONArray label = JSON.parseObject(body).getJSONObject("data").getJSONArray("label");
                            if (label != null && label.size() > 0) {
                                for (int i = 0; i < label.size(); i++) {
                                    // Each element is re-parsed as its own object so that
                                    // IfJsonNull supplies id and title, and these overwrite the
                                    // values Gson set.
                                    JSONObject ob = JSON.parseObject(label.getString(i));
                                    labelData.get(i).setId(IfJsonNull.isObjectEmpty(ob, "id"));
                                    labelData.get(i).setTitle(IfJsonNull.isObjectEmpty(ob, "title"));
                                }
                            }

                        } else {
                            // Any code other than 1 shows the server's msg text instead of
                            // building the list.
                            MyUtil.mytoast(OrderReturnChangeChooseActivity.this, msg);
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request only shows a toast; the item row from setData stays on
                        // screen.
                        ShowToast.ShowShorttoast(OrderReturnChangeChooseActivity.this, response.toString());
                    }
                });
    }

    /**
     * Each field comes straight from the intent bean; for example, price 59 and amount 2 show as
     * "¥59" and "x2".
     */
    private void setData() {
        GlidePictureTool.glideImage(this, mDataGoods.getImage(), imgPic);
        txtName.setText(mDataGoods.getTitle());
        txtType.setText(mDataGoods.getGuige());
        txtPrice.setText("¥" + mDataGoods.getPrice());
        txtGoodsNum.setText("x" + mDataGoods.getAmount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
