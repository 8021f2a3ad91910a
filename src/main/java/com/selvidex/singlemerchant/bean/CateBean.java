package com.selvidex.singlemerchant.bean;

/**
 * One goods category; sfxz is set on the client, "1" for the selected row and "0" otherwise.
 */
public class CateBean {
    private int id;
    private String name;
    private String sfxz;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSfxz() {
        return sfxz;
    }

    public void setSfxz(String sfxz) {
        this.sfxz = sfxz;
    }
}
