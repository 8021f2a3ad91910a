package com.selvidex.singlemerchant.bean;

/**
 * The price of one spec choice of a bargaining or group-buy goods.
 */
public class StylePriceBean {
    private PriceBean price;

    public PriceBean getPrice() {
        return price;
    }

    /**
     * Bargain, group and plain price as text, and the stock.
     */
    public static class PriceBean {
        private String kj_price;
        private String pt_price;
        private String price;
        private int num;

        public String getKj_price() {
            return kj_price;
        }

        public String getPt_price() {
            return pt_price;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
