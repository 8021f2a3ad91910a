/*
 * A plain mutable holder for one goods card: every field has a getter and a setter, and neither
 * does more than read or store the value.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One goods card of the home, category, search and cart-recommendation lists.
 */
public class HomeGoodsBean {
    /**
     * id is a long while attr_id is an int, so code passing ids between beans must keep these
     * widths.
     */
    private long id;
    private String name;
    private int attr_id;
    private String attr_name;
    private String images;
    /**
     * price stays a string, so sums or comparisons need parsing first.
     */
    private String price;
    private int is_recommend;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(int attr_id) {
        this.attr_id = attr_id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }
}
