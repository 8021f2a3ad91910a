package com.selvidex.singlemerchant.bean;

/**
 * The share card of a store or small shop: name, avatar, QR code image and the link it opens
 * (fenxiang for a store, fenxiang_url for a small shop).
 */
public class ShopCardBean {
    private StoreBean store;

    public StoreBean getStore() {
        return store;
    }

    public static class StoreBean {
        private String title;
        private String image;
        private String erweima;
        private String fenxiang;
        private String fenxiang_url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getErweima() {
            return erweima;
        }

        public String getFenxiang() {
            return fenxiang;
        }

        public String getFenxiang_url() {
            return fenxiang_url;
        }
    }
}
