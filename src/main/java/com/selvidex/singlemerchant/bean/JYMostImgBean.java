package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The reply of /api/upload/uploadImages: the addresses of the uploaded images (data.url).
 */
public class JYMostImgBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data: one address per uploaded file, in the order sent.
     */
    public static class DataBean {
        private List<String> url;

        public List<String> getUrl() {
            return url;
        }
    }
}
