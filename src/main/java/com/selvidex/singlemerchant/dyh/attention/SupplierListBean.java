/*
 * Holds the supplier page in a list named goods, though each entry is a supplier rather than a
 * goods item. Every field is a mutable holder that starts null or 0 until it is set.
 */
package com.selvidex.singlemerchant.dyh.attention;

import java.util.List;

/**
 * The data of /api/guanzhu/lists with status 3: the suppliers.
 */
public class SupplierListBean {
    /**
     * Null when nothing filled it. setGoods replaces the reference rather than merging the lists.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One supplier (id is its shop id): its range, goods on sale and goods new in three days.
     */
    public static class GoodsBean {
        private int id;
        private String title;
        private String image;
        /**
         * Shown as given; nothing here interprets it.
         */
        private String rangetype;
        /**
         * count and three_count are text, not int, so they must be parsed before any arithmetic.
         * Integer.parseInt throws on a non-numeric value such as a blank string.
         */
        private String count;
        private String three_count;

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

        public String getRangetype() {
            return rangetype;
        }

        public void setRangetype(String rangetype) {
            this.rangetype = rangetype;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getThree_count() {
            return three_count;
        }

        public void setThree_count(String three_count) {
            this.three_count = three_count;
        }
    }
}
