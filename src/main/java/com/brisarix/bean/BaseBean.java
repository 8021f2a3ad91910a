package com.brisarix.bean;

/**
 * Every server reply: code 1 is success, msg a message, data the payload of any JSON type.
 */
public class BaseBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
