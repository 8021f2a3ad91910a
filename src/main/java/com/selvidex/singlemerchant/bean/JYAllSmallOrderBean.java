/*
 * Wraps the small-shop order list one level down, so callers read getData().getOrder().
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The whole reply of /api/myxiaodian/order: data.order.
 */
public class JYAllSmallOrderBean {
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
     * The page of small-shop orders.
     */
    public static class DataBean {
        /**
         * Also not initialised, so the list may be null even when data is present.
         */
        private List<JYSmallOrderBean> order;

        public List<JYSmallOrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<JYSmallOrderBean> order) {
            this.order = order;
        }
    }
}
