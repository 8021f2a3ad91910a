package com.selvidex.singlemerchant.bean;

import java.util.List;

/**
 * One bargaining or group-buy row: goods, prices as text, sales, the bargain's status (1 running,
 * 2 succeeded, 3 failed) and end time in seconds, and the avatars of those who joined.
 */
public class BargainingGoodsItemBean {
    private String image;
    private String title;
    private String price;
    private String kj_price;
    private String pt_price;
    private int sales;
    private int status;
    private long etime;
    private List<UserBean> user;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getKj_price() {
        return kj_price;
    }

    public String getPt_price() {
        return pt_price;
    }

    public int getSales() {
        return sales;
    }

    public int getStatus() {
        return status;
    }

    public long getEtime() {
        return etime;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public static class UserBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
