/*
 * Pairs a list of BannerBean items in advert with a list of SelfGoodsBean items in goods; either
 * list is null until set.
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

public class NsSlefBean {
    private List<BannerBean> advert;
    private List<SelfGoodsBean> goods;

    public List<BannerBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<BannerBean> advert) {
        this.advert = advert;
    }

    public List<SelfGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<SelfGoodsBean> goods) {
        this.goods = goods;
    }
}
