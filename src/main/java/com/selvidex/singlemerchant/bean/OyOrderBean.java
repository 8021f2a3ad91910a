package com.selvidex.singlemerchant.bean;

/**
 * An order as a merchant's share of it: the merchant whose shop coupons apply.
 */
public class OyOrderBean {

    public static class OrderBean {

        public static class MerBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
