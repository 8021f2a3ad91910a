package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The preview of an order for one goods bought now: the goods line, the default address (null
 * when the user has none) and the total.
 */
public class NsSOrderBean {
    private List<GoodsInfoBean> goods_info;
    private AddressBean address;
    private String total_price;

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getTotal_price() {
        return total_price;
    }
}
