/*
 * Carries one open group-buy between screens through an Android Parcel. writeToParcel writes
 * avatar, nickname, count and pt_etime, the protected constructor reads them back in that same
 * order, and CREATOR hands that constructor to the framework.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One open group-buy: leader avatar and nickname, people still missing, end time in seconds.
 */
public class PintuanBean implements Parcelable {
    private String avatar;
    private String nickname;
    private int count;
    private long pt_etime;

    public PintuanBean() {
    }

    /**
     * The read order must match writeToParcel: string, string, int, long. Moving a line on one
     * side only would shift values into the wrong fields, or make the long read the bytes meant
     * for something else.
     */
    protected PintuanBean(Parcel in) {
        avatar = in.readString();
        nickname = in.readString();
        count = in.readInt();
        pt_etime = in.readLong();
    }

    /**
     * The framework finds this field by the name CREATOR when it unparcels. newArray only sizes an
     * array, whose slots are all null.
     */
    public static final Creator<PintuanBean> CREATOR = new Creator<PintuanBean>() {
        @Override
        public PintuanBean createFromParcel(Parcel in) {
            return new PintuanBean(in);
        }

        @Override
        public PintuanBean[] newArray(int size) {
            return new PintuanBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeInt(count);
        dest.writeLong(pt_etime);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getPt_etime() {
        return pt_etime;
    }

    public void setPt_etime(long pt_etime) {
        this.pt_etime = pt_etime;
    }
}
