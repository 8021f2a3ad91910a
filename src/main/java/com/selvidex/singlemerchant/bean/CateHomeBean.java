package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The goods categories of the shop pages.
 */
public class CateHomeBean {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }
}
