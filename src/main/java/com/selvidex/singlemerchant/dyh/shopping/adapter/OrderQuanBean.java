package com.selvidex.singlemerchant.dyh.shopping.adapter;

/**
 * The coupons offered for an order.
 */
public class OrderQuanBean {

    /**
     * One coupon.
     */
    public static class QuanBean {
    }
}
