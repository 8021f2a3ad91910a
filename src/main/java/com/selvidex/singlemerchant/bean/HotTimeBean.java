package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * Today's flash-sale time slots.
 */
public class HotTimeBean {
    private List<TimeBean> time;

    public List<TimeBean> getTime() {
        return time;
    }

    /**
     * One slot: its id and begin and end times as text.
     */
    public static class TimeBean {
        private int id;
        private String begin;
        private String end;

        public int getId() {
            return id;
        }

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }
    }
}
