package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One page of quality merchants; next is 1 while a further page exists, else 0.
 */
public class NsBetterShopListBean {
    private List<BetterShopListBean> merchants;
    private int next;

    public List<BetterShopListBean> getMerchants() {
        return merchants;
    }

    public int getNext() {
        return next;
    }
}
