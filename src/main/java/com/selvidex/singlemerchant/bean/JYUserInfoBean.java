/*
 * Holds a user's summary: a nested UserBean, an IsShopApplyBean with one status int, an Order with
 * one int amount, and many flag and count fields. There is no logic; every getter returns the
 * stored field and every setter replaces it. Related fields use different types, so each field's
 * declared type must be checked rather than assumed.
 */
package com.selvidex.singlemerchant.bean;

public class JYUserInfoBean {

    /**
     * Null until set, as is is_shop_apply, so both getters can return null.
     */
    private UserBean user;
    private IsShopApplyBean is_shop_apply;
    /**
     * is_shop_difference is a String and is_shop_percentage a float, while the matching is_self_
     * fields are ints, so shop and self values cannot be compared without conversion.
     */
    private String is_shop_difference;
    private int is_shop_super;
    private float is_shop_percentage;
    private int is_self_super;
    private int is_self_difference;
    private int is_self_percentage;
    /**
     * is_super also exists in the nested UserBean; the two are separate fields, and setting one
     * leaves the other unchanged.
     */
    private int is_super;
    /**
     * percentage is text, unlike the numeric is_self_percentage and is_shop_percentage.
     */
    private String percentage;
    private int is_agency;
    private String tel;
    private int is_xiaodian;
    /**
     * yizhuan, user_count, order_count and gongyingshang are plain ints that default to 0 when not
     * set.
     */
    private int yizhuan;
    /**
     * infoStr has plain accessors; nothing in this class fills it from the other fields.
     */
    private String infoStr;
    private int user_count;
    private int order_count;
    private int gongyingshang;
    /**
     * Null unless something sets it, so getOrder() must be checked for null before calling
     * getPt_amount().
     */
    private Order order;


    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public int getIs_super() {
        return is_super;
    }

    public void setIs_super(int is_super) {
        this.is_super = is_super;
    }

    public String getInfoStr() {
        return infoStr;
    }

    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getYizhuan() {
        return yizhuan;
    }

    public void setYizhuan(int yizhuan) {
        this.yizhuan = yizhuan;
    }

    public int getIs_xiaodiao() {
        return is_xiaodian;
    }

    public void setIs_xiaodiao(int is_xiaodiao) {
        this.is_xiaodian = is_xiaodiao;
    }


    public int getGongyingshang() {
        return gongyingshang;
    }

    public void setGongyingshang(int gongyingshang) {
        this.gongyingshang = gongyingshang;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getIs_self_super() {
        return is_self_super;
    }

    public void setIs_self_super(int is_self_super) {
        this.is_self_super = is_self_super;
    }

    public int getIs_shop_super() {
        return is_shop_super;
    }

    public void setIs_shop_super(int is_shop_super) {
        this.is_shop_super = is_shop_super;
    }

    public int getIs_self_difference() {
        return is_self_difference;
    }

    public void setIs_self_difference(int is_self_difference) {
        this.is_self_difference = is_self_difference;
    }

    public int getIs_self_percentage() {
        return is_self_percentage;
    }

    public void setIs_self_percentage(int is_self_percentage) {
        this.is_self_percentage = is_self_percentage;
    }

    public String getIs_shop_difference() {
        return is_shop_difference;
    }

    public void setIs_shop_difference(String is_shop_difference) {
        this.is_shop_difference = is_shop_difference;
    }

    public float getIs_shop_percentage() {
        return is_shop_percentage;
    }

    public void setIs_shop_percentage(float is_shop_percentage) {
        this.is_shop_percentage = is_shop_percentage;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public IsShopApplyBean getIs_shop_apply() {
        return is_shop_apply;
    }

    public void setIs_shop_apply(IsShopApplyBean is_shop_apply) {
        this.is_shop_apply = is_shop_apply;
    }

    public int getIs_agency() {
        return is_agency;
    }

    public void setIs_agency(int is_agency) {
        this.is_agency = is_agency;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Nested user details; money is a String, so any sum must parse it first.
     */
    public static class UserBean {

        private int is_super;
        private String avatar;
        private String nickname;
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public int getIs_super() {
            return is_super;
        }

        public void setIs_super(int is_super) {
            this.is_super = is_super;
        }
    }

    /**
     * Wraps a single int status; the doc sample shows 1.
     */
    public static class IsShopApplyBean {
        /**
         * status : 1
         */

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Nested holder for one int, pt_amount, which defaults to 0 when never set.
     */
    public static class Order{
        private int pt_amount;
        public int getPt_amount() {
            return pt_amount;
        }

        public void setPt_amount(int pt_amount) {
            this.pt_amount = pt_amount;
        }

    }
}
