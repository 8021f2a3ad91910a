/*
 * Callbacks a payment task uses to report the state of an Alipay payment, one method per outcome.
 */
package com.brisarix.pay.alipay;

public interface IAlPayResultListener {
    /**
     * 支付进行中(中间状态)
     */
    void onPaying();

    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 支付失败
     */
    void onPayFail();

    /**
     * 网络连接错误
     */
    void onPayConnectError();


    void onPayCancel();
}
