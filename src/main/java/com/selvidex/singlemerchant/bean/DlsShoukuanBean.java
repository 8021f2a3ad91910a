package com.selvidex.singlemerchant.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the agent's bills: receipts (order) or withdrawals (tixian). next is 0 on the last
 * page; times are Unix seconds.
 */
public class DlsShoukuanBean {
    private int next;
    private List<OrderBean> order;
    private List<TixianBean> tixian;

    public int getNext() {
        return next;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public List<TixianBean> getTixian() {
        return tixian;
    }

    /**
     * One receipt.
     */
    public static class OrderBean {
        private String memo;
        private long createtime;
        private String money;

        public String getMemo() {
            return memo;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getMoney() {
            return money;
        }
    }

    /**
     * One withdrawal; status is 1 pending, 2 approved, 3 rejected (with cause), 4 paid out.
     */
    public static class TixianBean {
        @SerializedName("status")
        private int statusX;
        @SerializedName("cause")
        private String causeX;
        @SerializedName("createtime")
        private long createtimeX;
        @SerializedName("total")
        private String totalX;

        public int getStatusX() {
            return statusX;
        }

        public String getCauseX() {
            return causeX;
        }

        public long getCreatetimeX() {
            return createtimeX;
        }

        public String getTotalX() {
            return totalX;
        }
    }
}
