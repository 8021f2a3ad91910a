/*
 * Read-only holder of one address: recipient name and mobile, province, city, area and an address
 * line.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One shipping address of the user; is_default is 1 for the default one.
 */
public class AddressBean {
    /**
     * Only getters exist, so nothing in this class changes a field once it has been filled.
     */
    private int id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
