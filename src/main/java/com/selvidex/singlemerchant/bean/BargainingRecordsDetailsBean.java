/*
 * Wraps one nested goods object, held as received, with no logic of its own.
 */
package com.selvidex.singlemerchant.bean;

public class BargainingRecordsDetailsBean {
    private BargainingRecordsDetailsGoodsBean goods;

    public BargainingRecordsDetailsGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(BargainingRecordsDetailsGoodsBean goods) {
        this.goods = goods;
    }
}
