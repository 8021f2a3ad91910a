/*
 * Holds two Strings, customer_mobile and customer_image, stored and returned as set with no
 * validation or formatting.
 */
package com.selvidex.singlemerchant.bean;

public class OnlineServiceBean {

    private String customer_mobile;
    private String customer_image;

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public String getCustomer_image() {
        return customer_image;
    }

    public void setCustomer_image(String customer_image) {
        this.customer_image = customer_image;
    }
}
