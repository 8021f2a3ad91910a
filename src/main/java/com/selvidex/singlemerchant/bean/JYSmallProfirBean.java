/*
 * Holds the small shop's rebate list as MoneyListBean rows. In each row, type tells a rebate from
 * a withdrawal, status carries the review state and cause holds text. Everything is a plain getter
 * and setter.
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * Distribution rebates of the small shop (分销返利).
 */
public class JYSmallProfirBean {
    /**
     * Not initialised: getMoney_list returns null until the list is set or filled.
     */
    private List<MoneyListBean> money_list;

    public List<MoneyListBean> getMoney_list() {
        return money_list;
    }

    public void setMoney_list(List<MoneyListBean> money_list) {
        this.money_list = money_list;
    }

    /**
     * One rebate (type 1) or withdrawal row with its review status.
     */
    public static class MoneyListBean {
        private int type;
        /**
         * status is an int code whose values are not fixed here; it reads 0 until set.
         */
        private int status;
        private String createtime;
        /**
         * money stays a string; parse it before summing rows.
         */
        private String money;
        /**
         * cause is free text stored beside status.
         */
        private String cause;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }
    }
}
