/*
 * Holds the version values for the two mobile platforms: iOS is kept as text and Android as an
 * int, so only the Android value compares numerically.
 */
package com.selvidex.singlemerchant.bean;

public class AppVersionBean {

    private String ios_version;
    private int android_version;

    public String getIos_version() {
        return ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public int getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(int android_version) {
        this.android_version = android_version;
    }
}
