/*
 * Pairs a list of BargainingRecordsDetailsVIPItemBean records with an int next; both are stored as
 * set, and a list that is never set stays null.
 */
package com.selvidex.singlemerchant.bean;

import java.util.List;

public class BargainingRecordsDetailsVIPBean {

    private int next;
    private List<BargainingRecordsDetailsVIPItemBean> record;

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public List<BargainingRecordsDetailsVIPItemBean> getRecord() {
        return record;
    }

    public void setRecord(List<BargainingRecordsDetailsVIPItemBean> record) {
        this.record = record;
    }

}
