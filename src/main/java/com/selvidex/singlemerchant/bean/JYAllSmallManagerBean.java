/*
 * Wraps the small-shop goods list one level down, so callers read getData().getGoods().
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The whole reply of /api/myxiaodian/goods: data.goods.
 */
public class JYAllSmallManagerBean {
    /**
     * Not initialised here; getData returns null until it is set or filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The page of small-shop goods.
     */
    public static class DataBean {
        /**
         * Also not initialised, so the list may be null even when data is present.
         */
        private List<JyGoodsManagerBean> goods;

        public List<JyGoodsManagerBean> getGoods() {
            return goods;
        }

        public void setGoods(List<JyGoodsManagerBean> goods) {
            this.goods = goods;
        }
    }
}
