package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One page of bargaining or group-buy goods; next is 1 while a further page exists, else 0.
 */
public class BargainingGoodsDataBean {
    private int next;
    private List<BargainingGoodsItemBean> goods;

    public int getNext() {
        return next;
    }

    public List<BargainingGoodsItemBean> getGoods() {
        return goods;
    }
}
