/*
 * Flat holder for one list entry: an int id, the title, rangetype, image and fanwei as text, and
 * two int counts.
 */
package com.selvidex.singlemerchant.bean;

public class BetterShopListBean {

    /**
     * Int fields default to 0 when unset, so a missing id or count cannot be told apart from a
     * real 0.
     */
    private int id;
    private String title;
    /**
     * rangetype and fanwei are plain strings; nothing here checks their format or their allowed
     * values.
     */
    private String rangetype;
    private String image;
    private String fanwei;
    private int goods_count;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRangetype() {
        return rangetype;
    }

    public void setRangetype(String rangetype) {
        this.rangetype = rangetype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFanwei() {
        return fanwei;
    }

    public void setFanwei(String fanwei) {
        this.fanwei = fanwei;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
