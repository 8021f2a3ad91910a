/*
 * Holds one ticket entry and makes it Parcelable. writeToParcel writes id, total, money, etime and
 * is_lq, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OyTicketBean implements Parcelable {
    private int id;
    private String total;
    private String money;
    /**
     * etime is a long and travels through writeLong and readLong; switching one side to an int
     * call would shift is_lq.
     */
    private long etime;
    private int is_lq;

    /**
     * The read sequence must match writeToParcel exactly because the Parcel stores no field names.
     * This is the only constructor declared, so Java adds no no-argument one.
     */
    protected OyTicketBean(Parcel in) {
        id = in.readInt();
        total = in.readString();
        money = in.readString();
        etime = in.readLong();
        is_lq = in.readInt();
    }

    public static final Creator<OyTicketBean> CREATOR = new Creator<OyTicketBean>() {
        @Override
        public OyTicketBean createFromParcel(Parcel in) {
            return new OyTicketBean(in);
        }

        @Override
        public OyTicketBean[] newArray(int size) {
            return new OyTicketBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(total);
        dest.writeString(money);
        dest.writeLong(etime);
        dest.writeInt(is_lq);
    }

    public int getIs_lq() {
        return is_lq;
    }

    public void setIs_lq(int is_lq) {
        this.is_lq = is_lq;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getEtime() {
        return etime;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }
}
