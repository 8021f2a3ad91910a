package com.selvidex.singlemerchant.dyh.myorder;

import java.util.List;

/**
 * Orders grouped by shop, as the expandable order lists show them.
 */
public class BeanMyOrder {

    /**
     * One shop's order. status: 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 done,
     * 6 cancelled, 7 group buy running (until et_etime, count more buyers needed, url to invite),
     * 8 group buy failed.
     */
    public static class OrderBean {
        private String status;
        private String mer_title;
        private String mid;
        private String count;
        private long et_etime;
        private String url;
        private List<GoodsBean> goods;

        public String getStatus() {
            return status;
        }

        public String getMer_title() {
            return mer_title;
        }

        public String getMid() {
            return mid;
        }

        public String getCount() {
            return count;
        }

        public long getEt_etime() {
            return et_etime;
        }

        public String getUrl() {
            return url;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class GoodsBean {
        private String title;
        private String price;
        private String amount;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getImage() {
            return image;
        }
    }
}
