/*
 * Holds three int counters, total_influence, direct_push_num and jiantui_num, with plain
 * accessors.
 */
package com.selvidex.singlemerchant.bean;

public class InfluenceBean {

    /**
     * total_influence : 1
     * direct_push_num : 0
     * jiantui_num : 1
     */

    private int total_influence;
    /**
     * The doc comment's sample gives 1, 0 and 1; this class neither computes nor checks any
     * relation between the three values.
     */
    private int direct_push_num;
    private int jiantui_num;

    public int getTotal_influence() {
        return total_influence;
    }

    public void setTotal_influence(int total_influence) {
        this.total_influence = total_influence;
    }

    public int getDirect_push_num() {
        return direct_push_num;
    }

    public void setDirect_push_num(int direct_push_num) {
        this.direct_push_num = direct_push_num;
    }

    public int getJiantui_num() {
        return jiantui_num;
    }

    public void setJiantui_num(int jiantui_num) {
        this.jiantui_num = jiantui_num;
    }
}
