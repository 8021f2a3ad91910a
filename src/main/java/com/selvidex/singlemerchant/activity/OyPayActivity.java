/*
 * Payment screen that reads purchase details from the launching Intent and shows the total. On
 * submit it posts to one of three buy-now endpoints, chosen by createType, and passes the reply to
 * PayUtils for Alipay or WeChat Pay. The result comes back through EventBus: a "paySuccess"
 * MessageEvent opens SuccessPayActivity and closes this screen. A stored token is required;
 * without one the screen finishes at once.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.WeiXinBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.pay.PayUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OyPayActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.tvprice0)
    TextView tvprice0;
    @BindView(R.id.tvprice1)
    TextView tvprice1;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.pay_rg)
    RadioGroup payRg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private OyPayActivity mContext;
    private String token;
    private int whType;
    private String allprice;
    private int couponId;
    /**
     * Purchase mode. 1 is a single item with attribute, quantity and coupon; 2 is a cart checkout
     * by cartId; any other value pays an existing order by orderId.
     */
    private int createType = 1;
    private String note;//订单留言
    private int goodsId;//商品id
    private int attrId;//属性id
    private int num;//数量
    private String cartId;//购物车ids
    private int addressId;//收货地址id
    private String orderId;//订单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oy_activity_pay_layout);
        ButterKnife.bind(this);
        // Registration happens before the token check, so the early finish path still goes through
        // onDestroy, which unregisters.
        EventBus.getDefault().register(this);
        mContext = this;
        token = SPHelper.getString(MeConstant.Token, null);
        if (token == null) {
            MyUtil.mytoast(OyPayActivity.this, "请登录！");
            finish();
            return;
        }
        // A missing extra falls back to mode 1.
        createType = getIntent().getIntExtra("createType", 1);
        allprice = getIntent().getStringExtra("allprice");
        addressId = getIntent().getIntExtra("addressId", 0);
        note = getIntent().getStringExtra("note");
        // Only the extras for the chosen mode are read; the rest keep their defaults of 0 or null.
        if (createType == 1) {
            goodsId = getIntent().getIntExtra("goodsId", 0);
            attrId = getIntent().getIntExtra("attrId", 0);
            num = getIntent().getIntExtra("num", 0);
            couponId = getIntent().getIntExtra("couponId", 0);
        } else if (createType == 2) {
            cartId = getIntent().getStringExtra("cartId");
        } else {
            orderId = getIntent().getStringExtra("orderId");
        }
        initNormal();
    }

    private void httpLJGM() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        String URL;
        if (createType == 1) {
            params.put("goods_id", goodsId);
            params.put("attr_id", attrId);
            params.put("num", num);
            // A coupon id of zero or less is sent as an empty string. For example, 0 is sent as ""
            // and 15 is sent as "15".
            params.put("coupon_id", couponId > 0 ? String.valueOf(couponId) : "");
            // A null note is sent as an empty string, so the parameter is always present.
            params.put("note", note == null ? "" : note);
            params.put("address_id", addressId);
            URL = "https://www.shop.example/api/goods/buy_now?";
        } else if (createType == 2) {
            Log.e("adt", "cartId:" + cartId);
            params.put("cart_id", cartId);
            params.put("note", note == null ? "" : note);
            params.put("address_id", addressId);
            URL = "https://www.shop.example/api/cart/buy_now?";
        } else {
            params.put("id", orderId);
            Log.e("adt", "orderId:" + orderId);
            URL = "https://www.shop.example/api/order/buy_now?";
        }
        // type 1 selects Alipay; anything else, including neither button checked, sends 2 for
        // WeChat.
        final boolean useAli = rbAli.isChecked();
        if (useAli) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        HpGo.newInstance().HttpGo(OyPayActivity.this, URL, params, new HpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("adt", "请求来的数据：" + result);
                // The reply follows the payment method chosen when the request was sent, even if
                // the radio state changed while the request was pending.
                if (useAli) {
                    // Alipay receives the raw reply string; the WeChat branch first parses the
                    // reply into WeiXinBean.
                    PayUtils.getInstance(mContext).alipay(2, result);
                } else {
                    // The try covers both the parse and the WeChat call, so a malformed reply
                    // shows a toast instead of crashing.
                    try {
                        WeiXinBean weiXinBean = new Gson().fromJson(result, WeiXinBean.class);
                        PayUtils.getInstance(mContext).wxpay(1, weiXinBean);
                    } catch (Exception e) {
                        MyUtil.mytoast0(mContext, "数据转换出错！");
                    }

                }

            }

            @Override
            public void onFailed(int code, String errorMsg, String baseBean) {
                MyUtil.mytoast0(mContext, errorMsg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Shows the code before the message, for example "500,timeout".
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * MAIN delivery means startActivity and finish run on the UI thread, even when the event is
     * posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "paySuccess" tag is handled; other events reach this method and are ignored.
        if (event.getTag().equals("paySuccess")) {
            startActivity(new Intent(mContext, SuccessPayActivity.class));
            // Finishing keeps the payment screen off the back stack, so going back from the
            // success screen does not return here.
            finish();
        }
    }

    @Override
    public void initNormal() {
        titleTv.setText("支付订单");
        // The total is shown as the string received in the Intent, prefixed with the yuan sign.
        tvprice0.setText("¥" + allprice);
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // Top padding equal to the status bar height keeps the title row below the status bar,
        // which is tinted with the same colour.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // Tints the back icon opaque white to contrast with the coloured title bar.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
    }

    @OnClick({R.id.back_iv, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.tv_submit:
                httpLJGM();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
