/*
 * Wraps a single WeiXinBean in the field pay, with no logic of its own.
 */
package com.selvidex.singlemerchant.bean;

public class JyWXPayBean  {

    private WeiXinBean pay;

    public WeiXinBean getPay() {
        return pay;
    }

    public void setPay(WeiXinBean pay) {
        this.pay = pay;
    }
}
