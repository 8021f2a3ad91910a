package com.selvidex.singlemerchant.pay;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.brisarix.pay.alipay.IAlPayResultListener;
import com.brisarix.pay.alipay.PayAsyncTask;
import com.brisarix.utils.MyUtil;
import com.selvidex.singlemerchant.bean.WeiXinBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays a server-signed order in the Alipay or the WeChat app. A paid order posts the
 * "paySuccess" MessageEvent; WeChat's answer comes back through wxapi.WXPayEntryActivity. Any
 * other outcome leaves the order unpaid. Every waiting PayResultListener screen hears the outcome;
 * when the paying screen is not one of them, a toast says the order stays unpaid.
 */
public class PayUtils {
    private static PayUtils instance;
    private Context context;

    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        instance.context = context;
        if (context instanceof PayResultListener) {
            PayListenerUtils.getInstance(context).addListener((PayResultListener) context);
        }
        return instance;
    }

    /**
     * payType is the server's code for the way of paying (2 Alipay); orderInfo the signed order.
     */
    public void alipay(int payType, String orderInfo) {
        new PayAsyncTask((Activity) context, new IAlPayResultListener() {
            @Override
            public void onPaying() {
                result(-1, "支付结果确认中");
            }

            @Override
            public void onPaySuccess() {
                result(0, "支付成功");
            }

            @Override
            public void onPayFail() {
                result(-1, "支付失败");
            }

            @Override
            public void onPayConnectError() {
                result(-1, "网络连接出错");
            }

            @Override
            public void onPayCancel() {
                result(-2, "支付已取消");
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, orderInfo);
    }

    /**
     * payType is the server's code for the way of paying (1 WeChat); bean the signed order.
     */
    public void wxpay(int payType, WeiXinBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.packageValue = "Sign=WXPay";
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        if (!api.sendReq(req)) {
            result(-1, "未安装微信");
        }
    }

    /**
     * The outcome of a payment: 0 paid, -1 failed, -2 cancelled; msg says what happened.
     */
    public void result(int result, String msg) {
        if (result == 0) {
            EventBus.getDefault().post(new MessageEvent("paySuccess", msg, "1"));
        }
        PayListenerUtils.getInstance(context).notifyResult(result);
        if (!(context instanceof PayResultListener) && result != 0) {
            MyUtil.mytoast(context, msg + "，订单未支付");
        }
    }
}
