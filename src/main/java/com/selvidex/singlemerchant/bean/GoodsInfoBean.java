package com.selvidex.singlemerchant.bean;

/**
 * One goods line of an order being confirmed: the goods, its spec, the count and the unit price.
 * In the cart it is a cart line: id is the cart item's, checked is the choice made on the phone.
 */
public class GoodsInfoBean {
    private int id;
    private boolean checked;
    private String name;
    private String attr_name;
    private String images;
    private String price;
    private String num;

    public int getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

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

    public void setNum(String num) {
        this.num = num;
    }
}
