/*
 * A plain mutable holder for one goods card. Each getter returns what its setter last stored, with
 * no checks, and fields start at null or 0 until set.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One points-mall goods card: id, title, image, price as text and sales count.
 */
public class SelfGoodsBean {
    /**
     * The id is a long while most ids in this package are int, so values beyond the int range
     * still fit; price stays text as sent.
     */
    private long id;
    private String title;
    private String image;
    private String price;
    private int sales;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
