package com.selvidex.singlemerchant.bean;

/**
 * A merchant's shop page header.
 */
public class ShopMessBean {
    private StoreBean store;

    public StoreBean getStore() {
        return store;
    }

    /**
     * Logo, name, whether the user receives its messages (is_msg 1), whether it is a dealer
     * (is_jxs 1) and what it sells.
     */
    public static class StoreBean {
        private String image;
        private String title;
        private int is_msg;
        private int is_jxs;
        private String jingying;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_msg() {
            return is_msg;
        }

        public int getIs_jxs() {
            return is_jxs;
        }

        public String getJingying() {
            return jingying;
        }
    }
}
