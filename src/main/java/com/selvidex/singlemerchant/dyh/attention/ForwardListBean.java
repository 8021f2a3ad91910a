/*
 * Holds the forwarded-goods page as one list of small GoodsBean holders, each with an id, a title,
 * an image and a price kept as text. All fields are mutable and start null or 0 until set.
 */
package com.selvidex.singlemerchant.dyh.attention;

import java.util.List;

/**
 * The data of /api/guanzhu/lists with status 2: the goods the user forwarded.
 */
public class ForwardListBean {
    /**
     * Null, not empty, when nothing filled it, so check it before iterating.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One forwarded goods.
     */
    public static class GoodsBean {
        private int id;
        private String title;
        private String image;
        /**
         * Kept as text, so nothing is rounded or reformatted here.
         */
        private String price;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
