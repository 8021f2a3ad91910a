package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * A page of expected revenue from self-run goods; next is 0 on the last page.
 */
public class ZYExpectedRevenueBean {
    private int next;
    private List<OrderBean> order;

    public int getNext() {
        return next;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    /**
     * One purchase: goods, time (Unix seconds), extra revenue, status 0 pending or 1 released.
     */
    public static class OrderBean {
        private String image;
        private String title;
        private long createtime;
        private String xxf_money;
        private int status;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getXxf_money() {
            return xxf_money;
        }

        public int getStatus() {
            return status;
        }
    }
}
