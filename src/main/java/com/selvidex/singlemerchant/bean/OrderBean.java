package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One row of the order list. status: 0 unpaid, 1 to ship, 2 to receive, 3 done, 4 refunding,
 * 5 refunded, 6 refund refused (reason says why).
 */
public class OrderBean {
    private long id;
    private String order_sn;
    private int status;
    private String actual_price;
    private String reason;
    private GoodsInfoBean goods_info;

    public long getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getReason() {
        return reason;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    /**
     * The order's goods in short: every image, and the first goods' name and spec.
     */
    public static class GoodsInfoBean {
        private List<String> goods_images;
        private String goods_name;
        private String attr_name;

        public List<String> getGoods_images() {
            return goods_images;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getAttr_name() {
            return attr_name;
        }
    }
}
