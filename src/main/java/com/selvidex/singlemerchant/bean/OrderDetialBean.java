/*
 * A read-only holder of one order's detail: the order fields sit on the outer class, with a list
 * of OrderGoodsBean lines. There are no setters, so the values can only come from however the
 * object is filled.
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One order in full: where it goes, its goods, its times and prices. status as in OrderBean.
 */
public class OrderDetialBean {
    /**
     * A long, the same width as OrderBean's id.
     */
    private long id;
    /**
     * The address is one string here, not an AddressBean.
     */
    private String address;
    private String username;
    private String mobile;
    private String order_sn;
    /**
     * An unset status reads 0, the same code as unpaid.
     */
    private int status;
    private List<OrderGoodsBean> order_goods;
    private String createtime;
    /**
     * Only the pay time comes as a *_text field; createtime and shiptime keep their own string
     * form.
     */
    private String paytime_text;
    private String shiptime;
    /**
     * price and actual_price are both strings; parse them before comparing.
     */
    private String price;
    private String actual_price;
    private String reason;

    public long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPaytime_text() {
        return paytime_text;
    }

    public String getShiptime() {
        return shiptime;
    }

    public String getPrice() {
        return price;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getReason() {
        return reason;
    }

    /**
     * One goods line of the order.
     */
    public static class OrderGoodsBean {
        private String goods_image;
        private String goods_name;
        private String attr_name;
        /**
         * num is an int count, while unit_price is text, so a line total needs unit_price parsed
         * first: "9.90" times 3 gives 29.7.
         */
        private int num;
        private String unit_price;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public int getNum() {
            return num;
        }

        public String getUnit_price() {
            return unit_price;
        }
    }
}
