/*
 * Models the refund-detail reply: the wrapper holds DataBean, whose tukuan field is the one refund
 * request. Every request field is a String with a getter and a setter, and none starts non-null.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

/**
 * The reply of the refund detail: the refund request ("tukuan").
 */
public class BeanReturnMoneyDetial {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No setter, so tukuan is set only by direct field writes; getData().getTukuan() may be null
     * at either step.
     */
    public static class DataBean {
        private OrderBean tukuan;

        public OrderBean getTukuan() {
            return tukuan;
        }
    }

    /**
     * A refund request. status: "1" under review, "5" refunded, "-1" refused (bh_cause says why).
     */
    public static class OrderBean {
        private String order_id;
        /**
         * money and yue are separate Strings; adding them, e.g. new BigDecimal("8.00").add(new
         * BigDecimal("2.00")) giving 10.00, needs both non-null and numeric.
         */
        private String money;
        private String yue;
        private String cause;
        /**
         * Matched as text, e.g. "-1".equals(status); a null status matches none of "1", "5" or
         * "-1", so a screen branching on it needs a default.
         */
        private String status;
        private String createtime;
        private String bh_cause;
        private String fhtime;
        private String mer_mobile;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getBh_cause() {
            return bh_cause;
        }

        public void setBh_cause(String bh_cause) {
            this.bh_cause = bh_cause;
        }

        public String getFhtime() {
            return fhtime;
        }

        public void setFhtime(String fhtime) {
            this.fhtime = fhtime;
        }

        public String getMer_mobile() {
            return mer_mobile;
        }

        public void setMer_mobile(String mer_mobile) {
            this.mer_mobile = mer_mobile;
        }
    }
}
