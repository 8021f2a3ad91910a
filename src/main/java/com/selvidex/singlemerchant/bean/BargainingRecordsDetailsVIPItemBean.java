package com.selvidex.singlemerchant.bean;

/**
 * One helper row of a bargaining or red-packet record: avatar, nickname and the amount as text.
 */
public class BargainingRecordsDetailsVIPItemBean {
    private String avatar;
    private String nickname;
    private String money;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
