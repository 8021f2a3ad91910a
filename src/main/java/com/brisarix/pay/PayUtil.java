/*
 * Routes a payment to Alipay or WeChat Pay depending on the pay type. Alipay gets the order string
 * unchanged through FastPay. For WeChat, the order fields are read into a WechatBean, the app id
 * is registered with the WeChat API, and a PayReq filled from the bean is sent.
 */
package com.brisarix.pay;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayUtil {

    /**
     * payType 2 is Alipay, and payInfo must then be a String; 1 is WeChat, where payInfo can be
     * any object Gson can serialize; any other value does nothing.
     */
    public static void toPayPayPay(Activity mContext, int payType, Object payInfo) {
        if (payType == 2) {
            FastPay.create(mContext).aliPay((String) payInfo);
        } else if (payType == 1) {
            // The JSON round trip turns whatever object payInfo is into a WechatBean, provided its
            // field names match the bean's.
            String sBody = new Gson().toJson(payInfo);
            WechatBean wePayBean = new Gson().fromJson(sBody, WechatBean.class);
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wePayBean.getAppid());
            api.registerApp(wePayBean.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = wePayBean.getAppid();
            payReq.partnerId = wePayBean.getPartnerid();
            // This is the fixed package value the WeChat app-payment request expects.
            payReq.packageValue = "Sign=WXPay";
            payReq.prepayId = wePayBean.getPrepayid();
            payReq.nonceStr = wePayBean.getNoncestr();
            // Appending "" turns whatever getTimestamp returns into the String field PayReq needs.
            payReq.timeStamp = wePayBean.getTimestamp() + "";
            payReq.sign = wePayBean.getSign();
            api.sendReq(payReq);
        }
    }


    /**
     * String variant: for WeChat, payInfo is already JSON and is parsed directly; "balance" and
     * unknown types send no request.
     */
    public static void toPayPayPay(Activity mContext, String payType, String payInfo) {
        if ("alipay".equals(payType)) {//支付宝
            FastPay.create(mContext).aliPay(payInfo);
        } else if ("wechat".equals(payType)) {//微信
            WechatBean wePayBean = new Gson().fromJson(payInfo, WechatBean.class);
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wePayBean.getAppid());
            api.registerApp(wePayBean.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = wePayBean.getAppid();
            payReq.partnerId = wePayBean.getPartnerid();
            payReq.packageValue = "Sign=WXPay";
            payReq.prepayId = wePayBean.getPrepayid();
            payReq.nonceStr = wePayBean.getNoncestr();
            payReq.timeStamp = wePayBean.getTimestamp() + "";
            payReq.sign = wePayBean.getSign();
            api.sendReq(payReq);
        } else if ("balance".equals(payType)) {//余额

        }
    }

}
