package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One page of flash-sale goods; next is 1 while a further page exists, else 0.
 */
public class NsGoodsBean {
    private List<HomeGoodsBean> goods;
    private int next;

    public List<HomeGoodsBean> getGoods() {
        return goods;
    }

    public int getNext() {
        return next;
    }
}
