package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The points mall (a bean, despite its name): the user's score and the categories, or one page of
 * points goods with next 1 while a further page exists.
 */
public class NsScoreListActivity {
    private String score;
    private List<CateBean> category;
    private List<SelfGoodsBean> goods;
    private int next;

    public String getScore() {
        return score;
    }

    public List<CateBean> getCategory() {
        return category;
    }

    public List<SelfGoodsBean> getGoods() {
        return goods;
    }

    public int getNext() {
        return next;
    }
}
