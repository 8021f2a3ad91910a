/*
 * A mutable holder of one consignment goods card: image address, title and price, all strings with
 * plain getters and setters.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One consignment (挂卖) goods of the user.
 */
public class JYSelfOrderBean {
    private String image;
    private String title;
    /**
     * Price stays text; parse it before any arithmetic.
     */
    private String price;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
