/*
 * Reads one field from a fastjson object with fallbacks: an empty string for text and zero for
 * integers and doubles, whether the object is null or the key is absent.
 */
package com.selvidex.singlemerchant.dyh.attention.tool;

import com.alibaba.fastjson.JSONObject;

public class IfJsonNull {
    /**
     * 检查是否是null
     */
    public static String isObjectEmpty(JSONObject object, String getStr){
        String endStr;
        // The null check comes first, so toString is never called on a null object.
        if (object == null || object.toString().length() == 0){
            endStr = "";
        }else {
            // A missing key or JSON null yields an empty string; getString is called twice to get
            // the value.
            endStr = object.getString(getStr) == null?"":object.getString(getStr);
            if (endStr.length()==0){
                endStr ="";
            }
        }
        return endStr;
    }

    /**
     * 检查数字是否为null
     */
    public static int isObjectEmptyInt(JSONObject object, String getStr){
        int endStr;
        if (object == null || object.toString().length() == 0){
            endStr = 0;
        }else {
            // The value is unboxed only after the null check, so a missing key returns 0 instead
            // of throwing.
            endStr = object.getInteger(getStr) == null?0:object.getInteger(getStr);
        }
        return endStr;
    }
    /**
     * 检查数字是否为null
     */
    public static double isObjectEmptyDouble(JSONObject object, String getStr){
        double endStr;
        if (object == null || object.toString().length() == 0){
            endStr = 0;
        }else {
            endStr = object.getDouble(getStr) == null?0:object.getDouble(getStr);
        }
        return endStr;
    }
}
