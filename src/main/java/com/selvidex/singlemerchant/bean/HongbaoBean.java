package com.selvidex.singlemerchant.bean;

/**
 * Today's red packet of the user.
 */
public class HongbaoBean {
    private HongbaoBean1 hongbao;

    public HongbaoBean1 getHongbao() {
        return hongbao;
    }

    /**
     * Its id, amount so far, the total given out today, end time (seconds), invitation link and
     * rules page.
     */
    public static class HongbaoBean1 {
        private String id;
        private String money;
        private String total;
        private long etime;
        private String url;
        private String gz_url;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getTotal() {
            return total;
        }

        public long getEtime() {
            return etime;
        }

        public String getUrl() {
            return url;
        }

        public String getGz_url() {
            return gz_url;
        }
    }
}
