/*
 * String tags carried by EventBus messages so each subscriber can pick out the events meant for
 * it.
 */
package com.selvidex.singlemerchant.event;

/**
 * EventBus 标识
 */

public class EventTag {

    public final static String MAIN_TOP = "top";//首页分类添加数据

    //主页
    public final static String MAIN = "main";
    //编辑icon
    public final static String EDIT = "edit";
    //编辑Main
    public final static String SECOND = "second";

    public final static String REFRESH = "refresh";
}
