package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One page of a shop's goods of one category; next is 1 while a further page exists, else 0.
 */
public class NsHomeGoodsBean {
    private List<HomeGoodsBean> merchants;
    private int next;

    public List<HomeGoodsBean> getMerchants() {
        return merchants;
    }

    public int getNext() {
        return next;
    }
}
