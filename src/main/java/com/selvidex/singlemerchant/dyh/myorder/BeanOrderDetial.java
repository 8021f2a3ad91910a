package com.selvidex.singlemerchant.dyh.myorder;

import java.io.Serializable;

/**
 * An order as the points-order and after-sales screens see it: its goods, its state and its
 * buyers.
 */
public class BeanOrderDetial {

    /**
     * One goods of the order; it travels between screens as a Serializable extra.
     */
    public static class GoodsBean implements Serializable {
        private String gid;
        private String title;
        private String guige;
        private String image;
        private String price;
        private String amount;

        public String getGid() {
            return gid;
        }

        public String getTitle() {
            return title;
        }

        public String getGuige() {
            return guige;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class OrderBean {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class UserBean {
    }
}
