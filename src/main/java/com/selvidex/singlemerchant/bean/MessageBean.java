/*
 * Holds one notice. Only read_status has a setter, so a notice can be marked read locally without
 * changing anything else.
 */
package com.selvidex.singlemerchant.bean;

/**
 * One system notice; read_status is "0" (unread) or "1" (read), content is HTML.
 */
public class MessageBean {
    private int id;
    private String title;
    private String content;
    private String createtime;
    /**
     * A string, so compare it with "0" or "1" as text, not as numbers.
     */
    private String read_status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }
}
