/*
 * Models the exchange-apply reply: BeanGoodsChangeApply wraps DataBean, which pairs one
 * AddressBean with one goods line. The goods line reuses BeanOrderDetial.GoodsBean, so it has the
 * same fields and Serializable behaviour as in the order detail. Only AddressBean's id and name
 * have setters, and data, address and goods start null.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import com.selvidex.singlemerchant.dyh.myorder.BeanOrderDetial;

/**
 * The reply of /api/order/huanhuo: the address the exchanged goods go to, and the goods line.
 */
public class BeanGoodsChangeApply {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data: address and goods.
     */
    public static class DataBean {
        private AddressBean address;
        private BeanOrderDetial.GoodsBean goods;

        public AddressBean getAddress() {
            return address;
        }

        public BeanOrderDetial.GoodsBean getGoods() {
            return goods;
        }
    }

    /**
     * A delivery address: province (sheng), city (shi), district (xian) and street.
     */
    public static class AddressBean {
        private String id;
        private String name;
        private String mobile;
        private String sheng;
        private String shi;
        private String xian;
        /**
         * Street part only; to show a full address a caller joins sheng, shi, xian and this, any
         * of which may be null.
         */
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
}
