/*
 * Holds one goods line of a review form: its identity and display fields, the review text and two
 * picture lists, one of image strings and one of LocalMedia picks. Every field but localMedia
 * starts null, so callers must check name, content or image before use.
 */
package com.selvidex.singlemerchant.dyh.jifenorder.demo;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods being reviewed: the goods, the review text and the pictures picked for it.
 */
public class OrderGoodsBean {
    private String goodsid;
    private String num;
    private String price;
    private String name;
    private String guigename;
    private List<String> image;
    /**
     * Starts as an empty list so a new bean can take picks at once; setLocalMedia stores the given
     * list object itself, so a list passed in stays shared with the caller, and passing null
     * brings back the null case.
     */
    private List<LocalMedia> localMedia = new ArrayList<>();
    private String content;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuigename() {
        return guigename;
    }

    public void setGuigename(String guigename) {
        this.guigename = guigename;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<LocalMedia> getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(List<LocalMedia> localMedia) {
        this.localMedia = localMedia;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
