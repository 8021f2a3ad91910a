/*
 * Shows the payment screen for one order, whose id arrives as the "order_id" extra. The user picks
 * Alipay or WeChat and turns the deduction switch on or off. Submit posts the order, pay type,
 * deduction flag and stored user id to the pay endpoint. The returned payment data is then handed
 * to PayUtils for the chosen channel. Success reaches the activity either as a local "Success"
 * broadcast or through the PayResultListener callbacks, and both paths open SuccessPayActivity and
 * finish this screen. The receiver is registered in onCreate and unregistered in onDestroy, where
 * the activity also detaches from PayListenerUtils.
 */
package com.selvidex.singlemerchant.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.SuccessPayActivity;
import com.selvidex.singlemerchant.bean.JyPayBean;
import com.selvidex.singlemerchant.bean.JyWXPayBean;
import com.selvidex.singlemerchant.bean.WeiXinBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;

public class JYPay2Activity extends BaseActivity implements PayResultListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.switch_dk)
    Switch switchDk;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_sy_price)
    TextView tvSyPrice;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Reacts to any broadcast with the "Success" action by opening SuccessPayActivity and closing
     * this screen, the same exit as onPaySuccess but without its toast.
     */
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(JYPay2Activity.this, SuccessPayActivity.class));
            finish();
        }
    };

    private String order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.jy_activity_pay_layout);
        ButterKnife.bind(this);

        // No check is made here; whatever the extra holds is what pay() later sends as order_id.
        order_id = getIntent().getStringExtra("order_id");

        IntentFilter intentFilter = new IntentFilter("Success");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from within this app; it stays
        // registered until onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        initNormal();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must mirror the registration in onCreate, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
        // Detaches this activity from PayListenerUtils so that object no longer refers to a
        // destroyed screen.
        PayListenerUtils.getInstance(JYPay2Activity.this).removeListener(JYPay2Activity.this);
    }

    @Override
    public void initNormal() {
        toolbarTitle.setText("支付");
    }


    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:

                pay();
                break;
        }
    }

    private void pay() {
        HttpParams params = new HttpParams();
        params.put("order_id",order_id);
        // Any state other than Alipay checked, including neither button checked, falls back to
        // paytype 1 and the WeChat branch.
        final boolean useAli = rbAli.isChecked();
        if (useAli) {// 支付宝
            params.put("paytype",2);
        } else {
            params.put("paytype",1);
        }
        if (switchDk.isChecked()) {//抵扣可用
            params.put("is_yue",1);
        } else {
            params.put("is_yue", 0);
        }
        // The user id comes from SPHelper; 0 is sent when none has been stored.
        params.put("uid", SPHelper.getInt(MeConstant.UID,0));

        HpGo.newInstance().HttpGo(this, "http://www.shop.example/api/goods/pay", params, new HpCallback() {


            @Override
            public void onSuccess(String body, String msg) {
                // The reply follows the payment method chosen when the request was sent.
                if (useAli) {// 支付宝

                    JyPayBean jyPayBean = new Gson().fromJson(body, JyPayBean.class);
                    // Alipay replies are parsed as JyPayBean, and its pay value goes to PayUtils
                    // with the code 2, the same number sent as paytype.
                    PayUtils.getInstance(JYPay2Activity.this).alipay(2,jyPayBean.getPay());

                } else {
                    // WeChat replies use JyWXPayBean, whose pay field is a WeiXinBean passed to
                    // PayUtils with the code 1.
                    JyWXPayBean jyPayBean = new Gson().fromJson(body, JyWXPayBean.class);
                    WeiXinBean weiXinBean = jyPayBean.getPay();
                    Gson gson=new Gson();
                    PayUtils.getInstance(JYPay2Activity.this).wxpay(1,weiXinBean);
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // Server-reported failure: only its message is shown, and the user stays on this
                // screen to retry.
                MyUtil.mytoast0(JYPay2Activity.this, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Code and text are joined by a comma, so code 404 with "Not Found" is shown as
                // "404,Not Found".
                MyUtil.mytoast0(JYPay2Activity.this, code + "," + errorMsg);
            }
        });
    }


    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        MyUtil.mytoast(this, "支付成功");
        // Same destination as the broadcast receiver; finishing removes this screen from the back
        // stack.
        startActivity(new Intent(this, SuccessPayActivity.class));
        finish();
    }

    /**
     * 支付失败
     */
    @Override
    public void onPayError() {
        // Error and cancel only show a toast, leaving the screen open so submit can be pressed
        // again.
        MyUtil.mytoast(this, "支付错误");
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        MyUtil.mytoast(this, "支付取消");
    }
}
