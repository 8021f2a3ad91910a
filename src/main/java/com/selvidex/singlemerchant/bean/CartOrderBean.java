package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The preview of an order for chosen cart items: their goods lines, the default address (null
 * when the user has none) and the total.
 */
public class CartOrderBean {
    private List<GoodsInfoBean> goods_list;
    private AddressBean address;
    private String total_price;

    public List<GoodsInfoBean> getGoods_list() {
        return goods_list;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getTotal_price() {
        return total_price;
    }
}
