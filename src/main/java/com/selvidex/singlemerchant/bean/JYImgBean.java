package com.selvidex.singlemerchant.bean;

/**
 * The answer of /api/common/upload: the full URL of the stored image.
 */
public class JYImgBean {
    private String fullurl;

    public String getFullurl() {
        return fullurl;
    }
}
