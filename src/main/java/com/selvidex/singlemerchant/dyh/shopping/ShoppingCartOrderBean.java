/*
 * Models the order-confirm data: DataBean holds the address, one OrderBean per shop, the overall
 * money total and the goods count. Each OrderBean groups a shop's MerBean, its goods, its subtotal
 * and two coupon lists of the same YouhuiquanBean type. The outer class implements nothing, but
 * each nested class implements Serializable, so a whole DataBean can be written out. Only
 * MerBean.beizhu and a coupon's isChoose have setters, so those are the values a screen can change
 * in place.
 */
package com.selvidex.singlemerchant.dyh.shopping;

import java.io.Serializable;
import java.util.List;

/**
 * An order being filled in, split by shop: the default address, each shop's goods, subtotal and
 * coupons, and the totals. It travels between screens as a Serializable extra.
 */
public class ShoppingCartOrderBean {

    /**
     * Writing this object walks address, order and every nested list; each element class
     * implements Serializable, but a list serializes only if its runtime class does, as ArrayList
     * does, and a new field of a non-serializable type would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private AddressBean address;
        private List<OrderBean> order;
        private String total_money;
        /**
         * An int, so a missing count reads as 0 rather than null.
         */
        private int goods_count;

        public AddressBean getAddress() {
            return address;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public String getTotal_money() {
            return total_money;
        }

        public int getGoods_count() {
            return goods_count;
        }
    }

    public static class AddressBean implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String sheng;
        private String shi;
        private String xian;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSheng() {
            return sheng;
        }

        public String getShi() {
            return shi;
        }

        public String getXian() {
            return xian;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * One shop's part: the shop, its goods, its subtotal (xiaoji), its own coupons and the
     * platform coupons usable there.
     */
    public static class OrderBean implements Serializable {
        private MerBean mer;
        private List<GoodsBean> goods;
        private String xiaoji;
        private List<YouhuiquanBean> youhuiquan;
        /**
         * pingtai has the same YouhuiquanBean type as youhuiquan, so one picking routine can
         * handle both lists; nothing initialises either, so each may be null.
         */
        private List<YouhuiquanBean> pingtai;

        public MerBean getMer() {
            return mer;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getXiaoji() {
            return xiaoji;
        }

        public List<YouhuiquanBean> getYouhuiquan() {
            return youhuiquan;
        }

        public List<YouhuiquanBean> getPingtai() {
            return pingtai;
        }
    }

    public static class MerBean implements Serializable {
        private int id;
        private String title;
        private String yunfei;
        private String beizhu;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getYunfei() {
            return yunfei;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }
    }

    public static class GoodsBean implements Serializable {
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

    /**
     * A coupon: money off once the subtotal reaches total, valid until etime (seconds);
     * isChoose "1" while it is picked.
     */
    public static class YouhuiquanBean implements Serializable {
        private int id;
        private String money;
        private String total;
        /**
         * A String of seconds; Long.parseLong(etime) * 1000 gives milliseconds to compare with
         * System.currentTimeMillis(), and parsing throws on null.
         */
        private String etime;
        /**
         * Text flag, so "1".equals(isChoose) tests the picked state; the initial null counts as
         * not picked under that test.
         */
        private String isChoose;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getTotal() {
            return total;
        }

        public String getEtime() {
            return etime;
        }

        public String getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(String isChoose) {
            this.isChoose = isChoose;
        }
    }
}
