/*
 * Holds one comment and can be passed between Android components as a Parcelable. It keeps two
 * sets of author fields, nickname and avatar beside user_nickname, user_nicname and user_avatar,
 * plus two time strings, and all of them are parceled, so whichever ones the data fills survive
 * the trip.
 */
package com.selvidex.singlemerchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One goods comment with its author, text, times and image addresses.
 */
public class CommentBean implements Parcelable {
    private int user_id;
    private String nickname;
    private String avatar;
    private String user_nickname;
    private String user_nicname;
    private String user_avatar;
    private String content;
    private String createtime;
    private String createtimes;
    private List<String> images;

    /**
     * Leaves every field at its default: user_id 0, strings and images null.
     */
    public CommentBean() {
    }

    /**
     * Reads the ten fields in exactly the order writeToParcel writes them; swapping two string
     * reads would silently put, for example, the avatar into nickname, since both are strings.
     */
    protected CommentBean(Parcel in) {
        user_id = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        user_nickname = in.readString();
        user_nicname = in.readString();
        user_avatar = in.readString();
        content = in.readString();
        createtime = in.readString();
        createtimes = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so images
        // can come back null and readers must check.
        images = in.createStringArrayList();
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 as nothing in the bean is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(user_nickname);
        dest.writeString(user_nicname);
        dest.writeString(user_avatar);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeString(createtimes);
        // Written last, matching the last read in the Parcel constructor.
        dest.writeStringList(images);
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_nicname() {
        return user_nicname;
    }

    public void setUser_nicname(String user_nicname) {
        this.user_nicname = user_nicname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetimes() {
        return createtimes;
    }

    public void setCreatetimes(String createtimes) {
        this.createtimes = createtimes;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
