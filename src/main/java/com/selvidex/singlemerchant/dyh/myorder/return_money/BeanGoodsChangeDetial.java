/*
 * Models the exchange-detail reply: the wrapper holds DataBean, and DataBean holds the single
 * exchange request in its huanhuo field. Every field of the request is a String, status and
 * createtime included, so callers match status by text and parse times themselves; no field starts
 * non-null.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

/**
 * The reply of /api/order/huanhuo_detail: one goods line's exchange request (data.huanhuo).
 */
public class BeanGoodsChangeDetial {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data: the exchange request.
     */
    public static class DataBean {
        private OrderBean huanhuo;

        public OrderBean getHuanhuo() {
            return huanhuo;
        }
    }

    /**
     * The exchange: status 1 under review, 2 agreed, 3 in progress, 5 exchanged, -1 rejected.
     */
    public static class OrderBean {
        private String order_id;
        private String cause;
        /**
         * Text values such as "-1": a check like "-1".equals(status) is null-proof, while
         * Integer.parseInt(status) gives -1 but throws when status is null.
         */
        private String status;
        /**
         * createtime and fhtime are Strings with no format fixed by this class; turning them into
         * dates is up to the caller, and either may be null.
         */
        private String createtime;
        private String bh_cause;
        private String fhtime;
        private String guige;
        private String kuaidi2;
        private String kno2;
        private String kd_url;
        /**
         * Kept as a String, so leading zeros or a plus sign survive where an int would drop them.
         */
        private String mer_mobile;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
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

        public String getGuige() {
            return guige;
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

        public String getMer_mobile() {
            return mer_mobile;
        }

        public void setMer_mobile(String mer_mobile) {
            this.mer_mobile = mer_mobile;
        }
    }
}
