package com.selvidex.singlemerchant.bean;

/**
 * The signed-in user's profile: /api/user/personal_html (InfoActivity) and /api/user/index.
 */
public class UserInfoBean {
    private int id;
    private String username;
    private String mobile;
    private String avatar;
    private String dy_userid;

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
}
