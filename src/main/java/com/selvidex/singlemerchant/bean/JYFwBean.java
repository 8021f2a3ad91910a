/*
 * Holds a chip's title and its chosen state as the int select, which callers change through
 * setSelect.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One choice chip; select 1 marks it chosen.
 */
public class JYFwBean {
    private String title;
    /**
     * An int rather than a boolean, so it reads 0 until set.
     */
    private int select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
