package com.selvidex.singlemerchant.dyh.shopping;

import java.util.List;

/**
 * A cart grouped by store, for ShoppingcartAdapter: each CartBean is one store (MerBean) with its
 * goods; choosed is the check state kept on the client.
 */
public class ShoppingCartBean {

    public static class CartBean {
        private MerBean mer;
        private List<GoodsBean> goods;

        public MerBean getMer() {
            return mer;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class MerBean {
        private String title;
        private boolean choosed;

        public String getTitle() {
            return title;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }

    public static class GoodsBean {
        private String title;
        private String guige;
        private String price;
        private int amount;
        private String image;
        private boolean choosed;

        public String getTitle() {
            return title;
        }

        public String getGuige() {
            return guige;
        }

        public String getPrice() {
            return price;
        }

        public int getAmount() {
            return amount;
        }

        public String getImage() {
            return image;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }

    /**
     * A store's row as the unused group click handler takes it.
     */
    public static class DataBean {
    }
}
