package com.selvidex.singlemerchant.bean;

/**
 * One banner slide: an image or a video address.
 */
public class MyBannerBean {
    private String url;
    private boolean video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
