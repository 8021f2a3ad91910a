/*
 * Carries one goods item across Parcel boundaries. writeToParcel writes the fields in a fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in that same
 * order. The spec list is carried by StyleTypeBean's own Parcelable code. Apart from the Parcel
 * path there are only getters.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One goods item in full: images (and a video), price, sales, the HTML description and its specs.
 * Parcelable, so the spec dialog gets it in its arguments.
 */
public class GoodsNormalBean implements Parcelable {
    private int id;
    private String name;
    private String price;
    private int sales;
    private String video_image;
    private List<String> images;
    private String content;
    private List<StyleTypeBean> goods_attr;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field on
     * one side only shifts every later read onto the wrong value.
     */
    protected GoodsNormalBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readString();
        sales = in.readInt();
        video_image = in.readString();
        images = in.createStringArrayList();
        content = in.readString();
        // Builds each spec with StyleTypeBean.CREATOR, so that class must stay Parcelable; a null
        // list written by writeTypedList comes back as null.
        goods_attr = in.createTypedArrayList(StyleTypeBean.CREATOR);
    }

    /**
     * The Parcel machinery finds this public static field by its exact name; createFromParcel just
     * delegates to the constructor above.
     */
    public static final Creator<GoodsNormalBean> CREATOR = new Creator<GoodsNormalBean>() {
        @Override
        public GoodsNormalBean createFromParcel(Parcel in) {
            return new GoodsNormalBean(in);
        }

        @Override
        public GoodsNormalBean[] newArray(int size) {
            return new GoodsNormalBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format; keep it in step with the constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(sales);
        dest.writeString(video_image);
        dest.writeStringList(images);
        dest.writeString(content);
        dest.writeTypedList(goods_attr);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public String getVideo_image() {
        return video_image;
    }

    public List<String> getImages() {
        return images;
    }

    public String getContent() {
        return content;
    }

    public List<StyleTypeBean> getGoods_attr() {
        return goods_attr;
    }
}
