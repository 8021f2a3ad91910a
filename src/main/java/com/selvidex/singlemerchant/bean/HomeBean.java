package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The home page: banners, the category grid and a page of goods.
 */
public class HomeBean {
    private List<BannerBean> banner_list;
    private List<CategoryListBean> category_list;
    private List<HomeGoodsBean> goods_list;

    public List<BannerBean> getBanner_list() {
        return banner_list;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public List<HomeGoodsBean> getGoods_list() {
        return goods_list;
    }

    /**
     * One cell of the category grid.
     */
    public static class CategoryListBean {
        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
