/*
 * Wraps the list of OyTicketBean items in youhuiquan; the list is null until set.
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

public class NsTicketBean {
  private List<OyTicketBean> youhuiquan;

    public List<OyTicketBean> getYouhuiquan() {
        return youhuiquan;
    }

    public void setYouhuiquan(List<OyTicketBean> youhuiquan) {
        this.youhuiquan = youhuiquan;
    }
}
