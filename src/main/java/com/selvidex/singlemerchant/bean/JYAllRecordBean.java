package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * The whole reply of the record endpoints: data.log.
 */
public class JYAllRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The page of records.
     */
    public static class DataBean {
        private List<JYRecordBean> log;

        public List<JYRecordBean> getLog() {
            return log;
        }

        public void setLog(List<JYRecordBean> log) {
            this.log = log;
        }
    }
}
