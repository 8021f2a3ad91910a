/*
 * Passes one spec between screens through an Android Parcel. writeToParcel and the protected
 * constructor use the same field order, int, string, string, int, and CREATOR rebuilds instances
 * from that constructor.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One spec (attribute) of a goods item: id, name, price as text and stock.
 */
public class StyleTypeBean implements Parcelable {
    private int id;
    private String attr_name;
    private String price;
    private int stock;

    public StyleTypeBean() {
    }

    /**
     * The order must match writeToParcel: id, attr_name, price, stock. Both ends are ints, so
     * swapping them on one side would still compile and run, but would silently put the stock into
     * id.
     */
    protected StyleTypeBean(Parcel in) {
        id = in.readInt();
        attr_name = in.readString();
        price = in.readString();
        stock = in.readInt();
    }

    /**
     * Looked up by its name when a parcel is read. newArray returns an array of the given size
     * holding only nulls.
     */
    public static final Creator<StyleTypeBean> CREATOR = new Creator<StyleTypeBean>() {
        @Override
        public StyleTypeBean createFromParcel(Parcel in) {
            return new StyleTypeBean(in);
        }

        @Override
        public StyleTypeBean[] newArray(int size) {
            return new StyleTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(attr_name);
        dest.writeString(price);
        dest.writeInt(stock);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
