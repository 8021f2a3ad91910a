package com.selvidex.singlemerchant.bean;

/**
 * One refund reason in the reason dialog, and whether it is ticked.
 */
public class ReasonsRefundBean {
    private String data;
    private boolean select;

    public ReasonsRefundBean(String data, boolean select) {
        this.data = data;
        this.select = select;
    }

    public String getData() {
        return data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
