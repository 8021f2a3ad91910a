package com.selvidex.singlemerchant.dyh.address.area;

/**
 * A province as the options picker shows it.
 */
public class CityJsonBean {
    private String name;

    public String getPickerViewText() {
        return name;
    }
}
