package com.selvidex.singlemerchant.bean;

import com.selvidex.singlemerchant.dyh.shopping.ShoppingCartOrderBean;

import java.util.List;

/**
 * An order as a merchant's share of it: the merchant whose shop coupons apply.
 */
public class OyOrderBean {

    /**
     * The coupon part of an order preview: the seller (mer), its shop coupons (youhuiquan) and
     * the platform coupons (pingtai) usable on the order.
     */
    public static class OrderBean {
        private MerBean mer;
        private List<ShoppingCartOrderBean.YouhuiquanBean> youhuiquan;
        private List<ShoppingCartOrderBean.YouhuiquanBean> pingtai;

        public MerBean getMer() {
            return mer;
        }

        public List<ShoppingCartOrderBean.YouhuiquanBean> getYouhuiquan() {
            return youhuiquan;
        }

        public List<ShoppingCartOrderBean.YouhuiquanBean> getPingtai() {
            return pingtai;
        }

        public static class MerBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
