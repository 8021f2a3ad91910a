/*
 * Wraps the consignment goods list one level down, so callers read getData().getGoods().
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The whole reply of /api/user/guaMai: data.goods.
 */
public class JYAllSelfBean {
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
     * The page of consignment goods.
     */
    public static class DataBean {
        /**
         * Also not initialised, so the list may be null even when data is present.
         */
        private List<JYSelfOrderBean> goods;

        public List<JYSelfOrderBean> getGoods() {
            return goods;
        }

        public void setGoods(List<JYSelfOrderBean> goods) {
            this.goods = goods;
        }
    }
}
