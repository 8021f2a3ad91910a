package com.selvidex.singlemerchant.bean;

/**
 * One banner slide: only the image address is read.
 */
public class BannerBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
