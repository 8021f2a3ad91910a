/*
 * Mirrors the followed-shops reply as nested mutable holders. The outer bean wraps DataBean, which
 * pairs the count of today's updates with a list of GoodsBean. Every field starts at its Java
 * default, 0 or null, until it is set, so an absent list stays null rather than empty.
 */
package com.selvidex.singlemerchant.dyh.attention;

import java.util.List;

/**
 * The whole reply of /api/guanzhu/lists with status 1: data.today and data.goods of the followed shops.
 */
public class AttentionListBean {
    /**
     * Null until setData runs or a parser fills it; getData hands back that same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Goods updated today, and the page of goods.
     */
    public static class DataBean {
        /**
         * An int, so it reads 0 both when nothing changed today and when the value was never set.
         */
        private int today;
        /**
         * May be null; callers check before looping over it.
         */
        private List<GoodsBean> goods;

        public int getToday() {
            return today;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * One goods of a followed shop (mid), updated hour hours ago; images is comma-separated.
     */
    public static class GoodsBean {
        private int id;
        private String title;
        private String image;
        private String price;
        private int mid;
        /**
         * hour and price stay text as the server sends them, so any number formatting or
         * arithmetic is left to the caller.
         */
        private String hour;
        /**
         * Kept as one string. Splitting "a.jpg,b.jpg" at the commas gives the two picture entries.
         */
        private String images;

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

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
