package com.selvidex.singlemerchant.bean;

/**
 * The Alipay order string of /api/goods/pay.
 */
public class PayPayBean {
    private String pay;

    public String getPay() {
        return pay;
    }
}
