/*
 * Models the reason-list reply: the wrapper holds DataBean, whose label list holds one LabelBean
 * per reason, each with an id and a title as Strings; the list and its fields start null.
 */
package com.selvidex.singlemerchant.dyh.myorder.return_money;

import java.util.List;

/**
 * The reply of /api/order/th_cause: the reasons one may give, as labels.
 */
public class ReturnReasonBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LabelBean> label;

        public List<LabelBean> getLabel() {
            return label;
        }
    }

    public static class LabelBean {
        private String id;
        private String title;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
