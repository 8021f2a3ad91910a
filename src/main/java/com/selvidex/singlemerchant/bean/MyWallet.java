/*
 * Holds two amounts, money and total_income, as Strings such as "1589.00", so they must be parsed
 * before any arithmetic.
 */
package com.selvidex.singlemerchant.bean;

public class MyWallet {
    /**
     * "money":"1589.00","total_income": "3245.00" ,
     * */
    private String money;
    private String total_income;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }
}
