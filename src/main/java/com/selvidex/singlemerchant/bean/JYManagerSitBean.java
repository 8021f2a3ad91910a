/*
 * Groups two snapshots of the same four figures, one under today and one under total, each as its
 * own nested type. The nested classes have identical fields but are separate types, so a TodayBean
 * cannot be passed where a TotalBean is expected.
 */
package com.selvidex.singlemerchant.bean;

public class JYManagerSitBean {
    /**
     * today : {"yingye":"0.0","user_count":"1","order_count":"0","jing":"0.00"}
     * total : {"yingye":"0.0","user_count":"8","order_count":"1","jing":"65.60"}
     */

    private TodayBean today;
    private TotalBean total;

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Every figure is a String, as in the sample where jing is "0.00"; callers must parse it
     * before doing arithmetic, and trailing zeros are kept as received.
     */
    public static class TodayBean {
        /**
         * yingye : 0.0
         * user_count : 1
         * order_count : 0
         * jing : 0.00
         */

        private String yingye;
        /**
         * Counts are text here as well, e.g. "1", rather than ints.
         */
        private String user_count;
        private String order_count;
        private String jing;

        public String getYingye() {
            return yingye;
        }

        public void setYingye(String yingye) {
            this.yingye = yingye;
        }

        public String getJing() {
            return jing;
        }

        public void setJing(String jing) {
            this.jing = jing;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }
    }

    /**
     * Mirrors TodayBean field for field; a change to one shape does not carry over to the other.
     */
    public static class TotalBean {
        /**
         * yingye : 0.0
         * user_count : 8
         * order_count : 1
         * jing : 65.60
         */

        private String yingye;
        private String user_count;
        private String order_count;
        /**
         * The sample value "65.60" has two decimals while yingye in the same sample has one, so
         * the fields cannot be assumed to share a format.
         */
        private String jing;

        public String getYingye() {
            return yingye;
        }

        public void setYingye(String yingye) {
            this.yingye = yingye;
        }

        public String getJing() {
            return jing;
        }

        public void setJing(String jing) {
            this.jing = jing;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }
    }
}
