/*
 * Holds a parsed tracking reply. info gives the courier and tracking number once, and data lists
 * the entries, each a text (context) with its time kept as text (ftime).
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * An order's parcel: the courier and tracking number, and its tracking entries, newest first.
 */
public class ViewLogisticsBean {
    private InfoBean info;
    /**
     * Null when nothing has filled it, so check it before iterating; the entries' ftime is shown
     * as sent, never parsed here.
     */
    private List<DataBean> data;

    public InfoBean getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class InfoBean {
        private String courier_company;
        private String tracking_number;

        public String getCourier_company() {
            return courier_company;
        }

        public String getTracking_number() {
            return tracking_number;
        }
    }

    public static class DataBean {
        private String context;
        private String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
