/*
 * Wraps a single WechatBean from com.brisarix.pay in the field pay, with no logic.
 */
package com.selvidex.singlemerchant.bean;

import com.brisarix.pay.WechatBean;

public class PayPay2Bean {

    private WechatBean pay;

    public WechatBean getPay() {
        return pay;
    }

    public void setPay(WechatBean pay) {
        this.pay = pay;
    }


}
