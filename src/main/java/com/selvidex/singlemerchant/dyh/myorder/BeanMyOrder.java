/*
 * Models an order-list reply as nested holders: BeanMyOrder wraps DataBean, whose order list holds
 * one OrderBean per shop order, each with its GoodsBean lines. Neither data nor order has a
 * setter, so they are filled only by code that writes fields directly, and a read of
 * getData().getOrder() must allow either level to be null. Status, money and count fields are
 * Strings, so callers compare and parse text.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import java.util.List;

/**
 * Orders grouped by shop, as the expandable order lists show them.
 */
public class BeanMyOrder {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data: one page of orders.
     */
    public static class DataBean {
        private List<OrderBean> order;

        public List<OrderBean> getOrder() {
            return order;
        }
    }

    /**
     * One shop's order. status: 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 done,
     * 6 cancelled, 7 group buy running (until et_etime, count more buyers needed, url to invite),
     * 8 group buy failed.
     */
    public static class OrderBean {
        private String id;
        /**
         * Held as text: compare with equals, e.g. "7".equals(status), since == on strings tests
         * identity; a numeric read needs Integer.parseInt, which throws on null or non-digit text.
         */
        private String status;
        private String order_id;
        private String total;
        private String pay_total;
        private String kno;
        private String kd_url;
        private String mer_title;
        private String mid;
        /**
         * A String like status, so using it as a number needs parsing, and it stays null until
         * set.
         */
        private String count;
        /**
         * Primitive long, so a value never set reads as 0 rather than null and cannot be told
         * apart from an explicit 0.
         */
        private long et_etime;
        private String url;
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }

        public void setKno(String kno) {
            this.kno = kno;
        }

        public String getKd_url() {
            return kd_url;
        }

        public void setKd_url(String kd_url) {
            this.kd_url = kd_url;
        }

        public String getMer_title() {
            return mer_title;
        }

        public void setMer_title(String mer_title) {
            this.mer_title = mer_title;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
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
        /**
         * An int, so a missing gid reads as 0.
         */
        private int gid;
        private String title;
        private String price;
        private String amount;
        private String image;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
