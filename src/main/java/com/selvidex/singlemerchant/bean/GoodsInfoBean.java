package com.selvidex.singlemerchant.bean;

/**
 * One goods line of an order being confirmed: the goods, its spec, the count and the unit price.
 */
public class GoodsInfoBean {
    private String name;
    private String attr_name;
    private String images;
    private String price;
    private String num;

    public String getName() {
        return name;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public String getImages() {
        return images;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }
}
