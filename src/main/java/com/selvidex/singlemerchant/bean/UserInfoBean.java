package com.selvidex.singlemerchant.bean;

/**
 * The signed-in user's profile: /api/user/personal_html (InfoActivity) and /api/user/index, which
 * also gives the membership level and whether the user has a small shop (is_small_shop 1).
 */
public class UserInfoBean {
    private int id;
    private String username;
    private String mobile;
    private String avatar;
    private String dy_userid;
    private String level;
    private int is_small_shop;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDy_userid() {
        return dy_userid;
    }

    public String getLevel() {
        return level;
    }

    public int getIs_small_shop() {
        return is_small_shop;
    }
}
