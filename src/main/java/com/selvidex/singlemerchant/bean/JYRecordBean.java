/*
 * A mutable holder shared by every record list. All fields are strings except status. A row leaves
 * unset whatever its kind does not carry, so those getters return null, or 0 for status.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One record row of the six record kinds; each kind fills the fields its row shows.
 */
public class JYRecordBean {
    /**
     * Times stay text, both createtime and paytime, so any reformatting is left to the reader.
     */
    private String createtime;
    /**
     * money, pay_total and total are amounts kept as strings; parse them before adding or
     * comparing.
     */
    private String money;
    private String memo;
    private String order_id;
    private String nickname;
    private String paytime;
    private String pay_total;
    /**
     * paytype is a string, not an int code.
     */
    private String paytype;
    /**
     * status defaults to 0 when a row carries none, so 0 cannot tell a missing value from a real
     * 0.
     */
    private int status;
    private String total;
    /**
     * cause is free text that sits beside status.
     */
    private String cause;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPay_total() {
        return pay_total;
    }

    public void setPay_total(String pay_total) {
        this.pay_total = pay_total;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
