/*
 * Models the return-detail reply: the wrapper holds DataBean, whose tuihuo field holds one return
 * request. The request has the same fields as the exchange request plus money, real_money, online
 * and yue, all Strings, so amounts must be parsed before any comparison or sum. No field is
 * initialised, so each may be null.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

/**
 * The reply of /api/order/tuihuo_detail: one goods line's return request (data.tuihuo).
 */
public class BeanGoodsReturnDetial {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data: the return request.
     */
    public static class DataBean {
        private OrderBean tuihuo;

        public OrderBean getTuihuo() {
            return tuihuo;
        }
    }

    /**
     * The return: status 1 under review, 2 agreed, 3 refund in progress, 5 refunded, -1 rejected.
     */
    public static class OrderBean {
        private String order_id;
        /**
         * money and real_money are separate Strings; a difference needs both parsed, e.g. new
         * BigDecimal("30.00").subtract(new BigDecimal("25.50")) gives 4.50, and parsing throws on
         * null or non-numeric text.
         */
        private String money;
        private String cause;
        /**
         * Text status; "5".equals(status) tests the refunded case without a null pointer, unlike
         * status.equals("5") when status is null.
         */
        private String status;
        /**
         * createtime and fhtime are kept as Strings, so ordering by time needs parsing; comparing
         * the raw strings sorts correctly only if both share one fixed-width format.
         */
        private String createtime;
        private String bh_cause;
        private String fhtime;
        private String real_money;
        private String online;
        private String yue;
        private String mer_mobile;
        private String guige;
        private String kuaidi2;
        private String kno2;
        private String kd_url;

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

        public void setBh_cause(String bh_cause) {
            this.bh_cause = bh_cause;
        }

        public String getFhtime() {
            return fhtime;
        }

        public void setFhtime(String fhtime) {
            this.fhtime = fhtime;
        }

        public String getReal_money() {
            return real_money;
        }

        public void setReal_money(String real_money) {
            this.real_money = real_money;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getMer_mobile() {
            return mer_mobile;
        }

        public void setMer_mobile(String mer_mobile) {
            this.mer_mobile = mer_mobile;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public void setKuaidi2(String kuaidi2) {
            this.kuaidi2 = kuaidi2;
        }

        public void setKno2(String kno2) {
            this.kno2 = kno2;
        }

        public void setKd_url(String kd_url) {
            this.kd_url = kd_url;
        }
    }
}
