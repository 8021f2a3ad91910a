/*
 * Carries one choice name between screens as a Parcelable.
 */
package com.brisarix.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of CheckActivity's list, passed in and back as a Parcelable.
 */
public class CheckBean implements Parcelable {
    private String cName;

    public String getcName() {
        return cName;
    }

    /**
     * Reads the name back in the order writeToParcel wrote it; any added field must be written and
     * read in the same order.
     */
    protected CheckBean(Parcel in) {
        cName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds CheckBean objects and arrays from a Parcel through this field.
     */
    public static final Creator<CheckBean> CREATOR = new Creator<CheckBean>() {
        @Override
        public CheckBean createFromParcel(Parcel in) {
            return new CheckBean(in);
        }

        @Override
        public CheckBean[] newArray(int size) {
            return new CheckBean[size];
        }
    };
}
