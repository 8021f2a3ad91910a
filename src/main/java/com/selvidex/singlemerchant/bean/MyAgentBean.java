/*
 * Wraps one AgencyBean in the field agency. The nested class holds that agency's figures and
 * profile fields with plain accessors and no logic, keeping almost every value as text.
 */
package com.selvidex.singlemerchant.bean;

public class MyAgentBean {

    /**
     * Null until set, so getAgency() must be checked before its fields are read.
     */
    private AgencyBean agency;

    public AgencyBean getAgency() {
        return agency;
    }

    public void setAgency(AgencyBean agency) {
        this.agency = agency;
    }

    public static class AgencyBean {

        /**
         * id is a String here, unlike the int ids in other beans, so comparing it with those needs
         * a conversion.
         */
        private String id;
        private String nickname;
        private String areaname;
        /**
         * money, yue and tixian are kept as text; callers must parse them before any arithmetic,
         * and nothing here checks their format.
         */
        private String money;
        private String yue;
        private String tixian;
        /**
         * dl_type is the only int in this class and defaults to 0 when not set.
         */
        private int dl_type;
        private String avatar;
        /**
         * jintianyingye, jintiandingdan and yujishouyi are likewise Strings stored as received.
         */
        private String jintianyingye;
        private String jintiandingdan;
        private String yujishouyi;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public int getDl_type() {
            return dl_type;
        }

        public void setDl_type(int dl_type) {
            this.dl_type = dl_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getJintianyingye() {
            return jintianyingye;
        }

        public void setJintianyingye(String jintianyingye) {
            this.jintianyingye = jintianyingye;
        }

        public String getJintiandingdan() {
            return jintiandingdan;
        }

        public void setJintiandingdan(String jintiandingdan) {
            this.jintiandingdan = jintiandingdan;
        }

        public String getYujishouyi() {
            return yujishouyi;
        }

        public void setYujishouyi(String yujishouyi) {
            this.yujishouyi = yujishouyi;
        }

        public String getTixian() {
            return tixian;
        }

        public void setTixian(String tixian) {
            this.tixian = tixian;
        }
    }
}
