/*
 * Callback contract for the three outcomes of a payment, implemented by JYPay2Activity.
 */
package com.selvidex.singlemerchant.pay;

public interface PayResultListener {
    // 支付成功
    void onPaySuccess();
    // 支付失败
    void onPayError();
    // 支付取消
    void onPayCancel();
}
