/*
 * Carries one goods record with its counts, text fields, an image list and three typed lists, and
 * lets Android pass it between components as a Parcel. writeToParcel flattens the fields and the
 * Parcel constructor, reached through CREATOR, rebuilds them in the same sequence. The nested
 * BargainingGoodsDetailBean, CommentBean, PintuanBean and StyleTypeBean objects travel through
 * their own Parcelable code.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BargainingGoodsBean implements Parcelable {

    /**
     * Flattened with writeParcelable, which stores the class name so the object can be looked up
     * and rebuilt on read.
     */
    private BargainingGoodsDetailBean goods;
    private int comments_count;
    private int pintuan_count;
    private String url;
    private String fenxiang;
    private String mobile;
    private List<String> images;
    private List<CommentBean> comment;
    private List<PintuanBean> pintuan;
    private List<StyleTypeBean> guige;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because the Parcel holds no
     * field names. Moving or adding one write without the matching read shifts every later value.
     * This is the only constructor declared, so Java supplies no no-argument one.
     */
    protected BargainingGoodsBean(Parcel in) {
        // Uses this class's loader to resolve the stored class name; a null written by
        // writeParcelable comes back as null.
        goods = in.readParcelable(BargainingGoodsDetailBean.class.getClassLoader());
        comments_count = in.readInt();
        pintuan_count = in.readInt();
        url = in.readString();
        fenxiang = in.readString();
        mobile = in.readString();
        // A null list written by writeStringList comes back as null, not as an empty list.
        images = in.createStringArrayList();
        comment = in.createTypedArrayList(CommentBean.CREATOR);
        pintuan = in.createTypedArrayList(PintuanBean.CREATOR);
        guige = in.createTypedArrayList(StyleTypeBean.CREATOR);
    }

    /**
     * Android calls this factory to rebuild single instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<BargainingGoodsBean> CREATOR = new Creator<BargainingGoodsBean>() {
        @Override
        public BargainingGoodsBean createFromParcel(Parcel in) {
            return new BargainingGoodsBean(in);
        }

        @Override
        public BargainingGoodsBean[] newArray(int size) {
            return new BargainingGoodsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the contract the Parcel constructor follows; each typed list
        // is written through its elements' own writeToParcel.
        dest.writeParcelable(goods, flags);
        dest.writeInt(comments_count);
        dest.writeInt(pintuan_count);
        dest.writeString(url);
        dest.writeString(fenxiang);
        dest.writeString(mobile);
        dest.writeStringList(images);
        dest.writeTypedList(comment);
        dest.writeTypedList(pintuan);
        dest.writeTypedList(guige);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPintuan_count() {
        return pintuan_count;
    }

    public void setPintuan_count(int pintuan_count) {
        this.pintuan_count = pintuan_count;
    }

    public List<PintuanBean> getPintuan() {
        return pintuan;
    }

    public void setPintuan(List<PintuanBean> pintuan) {
        this.pintuan = pintuan;
    }

    public BargainingGoodsDetailBean getGoods() {
        return goods;
    }

    public void setGoods(BargainingGoodsDetailBean goods) {
        this.goods = goods;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFenxiang() {
        return fenxiang;
    }

    public void setFenxiang(String fenxiang) {
        this.fenxiang = fenxiang;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public List<StyleTypeBean> getGuige() {
        return guige;
    }

    public void setGuige(List<StyleTypeBean> guige) {
        this.guige = guige;
    }

}
