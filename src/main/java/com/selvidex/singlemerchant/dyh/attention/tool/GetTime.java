/*
 * Turns a past timestamp into a short Chinese "time ago" label, testing the elapsed milliseconds
 * against units from largest to smallest; a month counts as 30 days and a year as 360.
 */
package com.selvidex.singlemerchant.dyh.attention.tool;

public class GetTime {
    private static final long MS = 1 * 60 * 1000, SS = 1000, HourS = 3600 * 1000,
            DayS = 24 * 3600 * 1000,
            MonthS = 30L * 24 * 3600 * 1000, YearS = 12L * 30 * 24 * 3600 * 1000;

    /**
     * 获取当前的时间差
     */
    public static String getSendTime(long CTime, boolean isPhP) {
        int time = 0;
        long ctimes = CTime;
        // When the flag is set, the timestamp is treated as seconds and scaled to milliseconds
        // before being subtracted from the current time.
        if (isPhP) {
            ctimes = CTime * 1000;
        }
        ctimes = System.currentTimeMillis() - ctimes;
        // Each test is strict, so exactly one hour elapsed gives 60 minutes, while 90 minutes
        // (5,400,000 ms) gives 1 hour.
        if (ctimes > YearS) {
            time = (int) (ctimes / YearS);
            return time + "年前";
        }
        if (ctimes > MonthS) {
            time = (int) (ctimes / MonthS);
            return time + "个月前";
        }
        if (ctimes > DayS) {
            time = (int) (ctimes / DayS);
            return time + "天前";
        }
        if (ctimes > HourS) {
            time = (int) (ctimes / HourS);
            return time + "小时前";
        }
        if (ctimes > MS) {
            time = (int) (ctimes / MS);
            return time + "分钟前";
        }
        if (ctimes > SS) {
            time = (int) (ctimes / SS);
            return time + "秒前";
        }
        // Reached at one second or less, including future timestamps, which give a negative
        // difference.
        return "刚刚";
    }

}
