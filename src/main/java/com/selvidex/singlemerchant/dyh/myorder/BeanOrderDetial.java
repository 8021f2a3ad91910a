/*
 * Models an order-detail reply: BeanOrderDetial wraps DataBean, which holds one OrderBean, and
 * that OrderBean lists its GoodsBean lines. Only GoodsBean implements Serializable, so a single
 * goods line can be handed to another screen as an extra while OrderBean and the wrappers cannot.
 * data and order have no setters and start null, so chained reads need a null check at each level.
 * GoodsBean is also the goods part of the exchange-apply reply, so a field change here reaches
 * both.
 */
package com.selvidex.singlemerchant.dyh.myorder;

import java.io.Serializable;
import java.util.List;

/**
 * An order as the points-order and after-sales screens see it: its goods, its state and its
 * buyers.
 */
public class BeanOrderDetial {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data: the order.
     */
    public static class DataBean {
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }
    }

    /**
     * One goods of the order; it travels between screens as a Serializable extra.
     */
    public static class GoodsBean implements Serializable {
        /**
         * Every field is an int or a String, both serializable, so writing this object works; a
         * new field of a type that is not Serializable would make writing it throw
         * NotSerializableException. No serialVersionUID is declared, so the runtime derives one
         * from the class shape and any change to the fields changes it.
         */
        private int gid;
        private String title;
        private String guige;
        private String image;
        private String price;
        private String amount;
        private String status;
        /**
         * A separate field from status with its own accessors; setting one leaves the other as it
         * was, so code that needs both must set both.
         */
        private String statusOrder;
        /**
         * The field is named getMid, so its accessors are getGetMid and setGetMid, and a tool
         * reading bean properties sees a property called getMid.
         */
        private String getMid;
        private String comment;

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

        public String getGuige() {
            return guige;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusOrder() {
            return statusOrder;
        }

        public void setStatusOrder(String statusOrder) {
            this.statusOrder = statusOrder;
        }

        public String getGetMid() {
            return getMid;
        }

        public void setGetMid(String getMid) {
            this.getMid = getMid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * The order: status 1 unpaid, 2 to ship, 3 to receive, 4 to review, 5 done, 6 after-sales
     * applied; name, mobile and address are where it goes.
     */
    public static class OrderBean {
        private String id;
        private String order_id;
        private String mid;
        private String total;
        private String pay_total;
        /**
         * Compared as text, e.g. "4".equals(status) for the to-review case; Integer.parseInt on it
         * throws NumberFormatException if it is null or not digits.
         */
        private String status;
        private String kuaidi;
        private String kno;
        private String createtime;
        private String paytime;
        private String endtime;
        private String mer_title;
        private String mer_mobile;
        private String kd_url;
        /**
         * name, mobile and address have getters only, so they stay null unless filled by direct
         * field writes from outside this class.
         */
        private String name;
        private String mobile;
        private String address;
        /**
         * goods_total, yunfei and yhq_total are read-only Strings; summing amounts like these
         * needs parsing each, e.g. new BigDecimal("12.50").add(new BigDecimal("6.00")) gives
         * 18.50, where double arithmetic can show rounding noise.
         */
        private String goods_total;
        private String yunfei;
        private String yhq_total;
        /**
         * Nothing initialises this list, so iterate only after a null check.
         */
        private List<GoodsBean> goods;

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPay_total() {
            return pay_total;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setKuaidi(String kuaidi) {
            this.kuaidi = kuaidi;
        }

        public void setKno(String kno) {
            this.kno = kno;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getMer_title() {
            return mer_title;
        }

        public void setMer_title(String mer_title) {
            this.mer_title = mer_title;
        }

        public String getMer_mobile() {
            return mer_mobile;
        }

        public void setMer_mobile(String mer_mobile) {
            this.mer_mobile = mer_mobile;
        }

        public String getKd_url() {
            return kd_url;
        }

        public void setKd_url(String kd_url) {
            this.kd_url = kd_url;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getYunfei() {
            return yunfei;
        }

        public String getYhq_total() {
            return yhq_total;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class UserBean {
    }
}
