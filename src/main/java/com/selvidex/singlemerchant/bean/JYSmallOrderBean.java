/*
 * A mutable holder of one small-shop order row. Only amount is numeric; image, title, price and
 * nickname are strings, each with a plain getter and setter.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One order placed in the small shop: the goods, its price, the amount and the buyer.
 */
public class JYSmallOrderBean {
    private String image;
    private String title;
    /**
     * price is text, so parse it before adding or comparing.
     */
    private String price;
    /**
     * amount is an int and reads 0 until set.
     */
    private int amount;
    private String nickname;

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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
