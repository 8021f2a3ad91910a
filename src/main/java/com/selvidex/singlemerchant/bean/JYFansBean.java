/*
 * A mutable holder of a fan's nickname, level and avatar, each a string with a getter and a
 * setter.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One fan of the small shop.
 */
public class JYFansBean {
    private String nickname;
    /**
     * level is text, not a number, so order or compare it as a string.
     */
    private String level;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
