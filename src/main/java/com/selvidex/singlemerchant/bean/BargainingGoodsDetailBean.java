/*
 * Carries a goods id, its spec flag and its price between Android components as a Parcelable, with
 * a getter and setter for each field.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The goods of a bargaining or group-buy offer: id, whether it has specs (is_gg 1) and price.
 */
public class BargainingGoodsDetailBean implements Parcelable {
    private int id;
    private int is_gg;
    private String price;

    public BargainingGoodsDetailBean() {
    }

    /**
     * Reads back in exactly the order writeToParcel writes: id, is_gg, then price; a new field
     * must go in the same position in both methods, or later values are read from the wrong slots.
     */
    protected BargainingGoodsDetailBean(Parcel in) {
        id = in.readInt();
        is_gg = in.readInt();
        price = in.readString();
    }

    public static final Creator<BargainingGoodsDetailBean> CREATOR = new Creator<BargainingGoodsDetailBean>() {
        @Override
        public BargainingGoodsDetailBean createFromParcel(Parcel in) {
            return new BargainingGoodsDetailBean(in);
        }

        @Override
        public BargainingGoodsDetailBean[] newArray(int size) {
            return new BargainingGoodsDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(is_gg);
        // A null price is written and read back as null by writeString and readString.
        dest.writeString(price);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_gg() {
        return is_gg;
    }

    public void setIs_gg(int is_gg) {
        this.is_gg = is_gg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
