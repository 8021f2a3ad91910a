package com.selvidex.singlemerchant.bean;

/**
 * One row of the wallet's income or withdrawal records, or of the influence referral lists.
 * Amounts stay strings such as "12.50"; status is 0 under review, 1 approved, 2 rejected.
 */
public class FinancialBean {
    private String avatar;
    private String username;
    private String createtime;
    private String money;
    private String price;
    private int status;
    private String reason;
    private int direct_push_num;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMoney() {
        return money;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public int getDirect_push_num() {
        return direct_push_num;
    }
}
