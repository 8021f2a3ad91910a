/*
 * A mutable holder of one small-shop goods row: id and num are ints, while image, title, price,
 * merchant name and phone stay strings.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One goods of the small shop, with the supplying merchant (shanghu) and its phone.
 */
public class JyGoodsManagerBean {
    private int id;
    private String image;
    private String title;
    /**
     * price is text; parse it before any arithmetic.
     */
    private String price;
    /**
     * num is an int that reads 0 until set.
     */
    private int num;
    private String shanghu;
    /**
     * Kept as a string, so leading zeros or a plus sign survive.
     */
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getShanghu() {
        return shanghu;
    }

    public void setShanghu(String shanghu) {
        this.shanghu = shanghu;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
