/*
 * Holds a list of HomeGoodsBean items, a list of CateBean categories and an int next, all stored
 * as set with no logic.
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

public class NsSpecialListBean {
  private List<CateBean> category;
    private List<HomeGoodsBean> goods;
    /**
     * next defaults to 0 when not set.
     */
    private int next;

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public List<CateBean> getCategory() {
        return category;
    }

    public void setCategory(List<CateBean> category) {
        this.category = category;
    }

    public List<HomeGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeGoodsBean> goods) {
        this.goods = goods;
    }
}
