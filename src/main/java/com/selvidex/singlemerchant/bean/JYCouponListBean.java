package com.selvidex.singlemerchant.bean;

/**
 * One coupon of the user: face value, the order total it needs, its end date and the shop (mid 1 is the platform).
 */
public class JYCouponListBean {
    private String money;
    private String total;
    private String etime;
    private int mid;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }
}
