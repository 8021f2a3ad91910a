/*
 * Wraps the coupon list one level down, so callers read getData().getDiscounts().
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The whole reply of /api/user/myDiscounts: data.discounts.
 */
public class JYAllCouponBean {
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
     * The page of coupons.
     */
    public static class DataBean {
        /**
         * Also not initialised, so the list may be null even when data is present.
         */
        private List<JYCouponListBean> discounts;

        public List<JYCouponListBean> getDiscounts() {
            return discounts;
        }

        public void setDiscounts(List<JYCouponListBean> discounts) {
            this.discounts = discounts;
        }
    }
}
