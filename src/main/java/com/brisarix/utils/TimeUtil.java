/*
 * Date and time helpers that format the current time or an epoch value with a pattern, parse
 * strings back to dates or milliseconds, and compare two date strings. They also turn an elapsed
 * time into a relative label and compute remaining days and age. Most formatters pin the zone to
 * GMT+8, so output does not depend on the device zone. stampToDate uses the device default zone,
 * and getTime(long) uses GMT to render a duration. Each call builds its own SimpleDateFormat, so
 * no formatter is shared between threads.
 */
package com.brisarix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * 按指定格式获取当前时间
     */
    public static String getTime(String timeType) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(timeType, Locale.CHINA);
        // Pinning GMT+8 gives the same text whatever zone the device is set to.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String CurrentTime = sdf.format(date);
        return CurrentTime;
    }

    /**
     * 毫秒 获取当前时间 System.currentTimeMillis()
     */
    public static long getLongTime() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒 转 为指定格式
     */
    public static String getLongToDate(long time, String timeType) {
        SimpleDateFormat formatDate = new SimpleDateFormat(timeType, Locale.CHINA);
        formatDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // format accepts the long as a Number of milliseconds since the epoch.
        return formatDate.format(time);
    }

    /**
     * 秒 转 为指定格式
     */
    public static String getLongToDatePHP(long time, String timeType) {
        SimpleDateFormat formatDate = new SimpleDateFormat(timeType, Locale.CHINA);
        formatDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Multiplying by 1000 converts seconds to milliseconds, so 60 becomes 60000.
        return formatDate.format(time * 1000);
    }


    /**
     * 判断两个时间的大小
     *
     * @return date1 不晚于 date2 返回true，否则返回false
     */
    public static boolean getDateBigger(String date1, String date2, String timeType) {
        // Stays false when either string fails to parse, so a parse error reads the same as date1
        // being later.
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat(timeType, Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(date1);
            dt2 = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        // Equal instants return true, matching "date1 not later than date2".
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = false;
        } else if (dt1.getTime() <= dt2.getTime()) {
            isBigger = true;
        }
        return isBigger;
    }

    /**
     * 将时间字符串解析为毫秒数，失败返回0
     */
    public static long dataOne(String time, String timeType) {
        SimpleDateFormat sdr = new SimpleDateFormat(timeType, Locale.CHINA);
        sdr.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Stays 0 when parsing fails, so callers cannot tell a failure from the epoch itself.
        long ltime = 0;
        Date date;
        try {
            date = sdr.parse(time);
            ltime = date.getTime(); //毫秒数
        } catch (Exception e) {

            e.printStackTrace();
        }
        return ltime;
    }

    /**
     * All units are in milliseconds; a month is taken as 30 days and a year as 12 such months, or
     * 360 days.
     */
    private static final long SS = 1000;
    private static final long MS = SS * 60;
    private static final long HourS = MS * 60;
    private static final long DayS = HourS * 24;
    private static final long MonthS = DayS * 30;
    private static final long YearS = MonthS * 12;


    public static String getSendTime(long timestamp) {
        long timeMillis = System.currentTimeMillis();
        long timeKK = timeMillis - timestamp;
        // Units are tested from largest to smallest with a strict greater-than. A difference of
        // 5,400,000 ms is not over a day but is over an hour, so it gives "1小时前". Exactly
        // 3,600,000 ms is not over an hour and gives "60分钟前". A timestamp in the future makes the
        // difference negative and falls through to "刚刚".
        if (timeKK > YearS) {
            // The cast truncates the quotient, so 23 months at 30 days each gives "1年前".
            int time = (int) (timeKK / YearS);
            return time + "年前";
        } else if (timeKK > MonthS) {
            int time = (int) (timeKK / MonthS);
            return time + "个月前";
        } else if (timeKK > DayS) {
            int time = (int) (timeKK / DayS);
            return time + "天前";
        } else if (timeKK > HourS) {
            int time = (int) (timeKK / HourS);
            return time + "小时前";
        } else if (timeKK > MS) {
            int time = (int) (timeKK / MS);
            return time + "分钟前";
        } else if (timeKK > SS) {
            int time = (int) (timeKK / SS);
            return time + "秒前";
        } else {
            return "刚刚";
        }
    }

    //剩余天数
    public static int getLeftDay(long timestamp) {
        long timeMillis = System.currentTimeMillis();
        // Integer division truncates toward zero: 36 hours ahead gives 1, and a timestamp less
        // than a day in the past gives 0.
        return (int) ((timestamp - timeMillis) / DayS);
    }

    /**
     * 通过生日
     * 计算出年龄
     */
    public static int getAgeByDay(Date birthDay) {
        if (birthDay != null) {
            // Today's year, month and day are read before the same Calendar is reset to the
            // birthday on the line that sets it.
            Calendar cal = Calendar.getInstance();

            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayNow = cal.get(Calendar.DATE);

            cal.setTime(birthDay);
            int selectYear = cal.get(Calendar.YEAR);
            int selectMonth = cal.get(Calendar.MONTH) + 1;
            int selectDay = cal.get(Calendar.DATE);

            int yearMinus = yearNow - selectYear;
            int monthMinus = monthNow - selectMonth;
            // Months and days are compared separately. Example: 24 years apart, with a birthday
            // month of June and a current month of March, gives monthMinus -3, so the result is
            // 23.
            int dayMinus = dayNow - selectDay;

            int age = yearMinus;// 先大致赋值
            if (yearMinus <= 0) {
                age = 0;
            }
            // 选了未来的月份
            if (monthMinus < 0) {
                age = age - 1;
            } else if (monthMinus == 0) { // 同月份的
                if (dayMinus < 0) {// 选了未来的日期
                    age = age - 1;
                }
            }
            return age;
        }
        return 0;
    }


    /**
     * 解析服务器响应的时间（格式自定义）
     *
     * @param format 为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static Date parseServerTime(String serverTime, String format) {
        // This pattern is used when format is null or empty.
        String strFormat = "yyyy-MM-dd HH:mm:ss";
        if (format != null && !format.isEmpty()) {
            strFormat = format;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = sdf.parse(serverTime);
        } catch (Exception e) {
            LogUtil.e("Exception", e.toString());
        }
        // Returns null when parsing fails; the exception is only logged.
        return date;
    }


    public static String stampToDate(String s, String datetype) {
        try {
            // A string of 10 or fewer characters is treated as seconds and gets three zeros
            // appended, so "1700000000" becomes "1700000000000" ms. Null or non-numeric input
            // lands in the catch and returns "".
            if (s.length() <= 10) {
                s = s + "000";
            }
            String res;
            // No zone is set here, so the device default zone applies, unlike the GMT+8 formatters
            // above.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datetype);//yyyy-MM-dd HH:mm:ss
            long lt = new Long(s);
            Date date = new Date(lt);
            res = simpleDateFormat.format(date);
            return res;
        } catch (Exception e) {
            return "";
        }

    }


    public static String getTime(long msValue) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            // GMT keeps the value as a plain duration: 3,725,000 ms formats as "01:02:05". HH is
            // hour of day, so 24 hours or more wraps back to 00.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String hms = formatter.format(msValue);
            return hms;
        } catch (Exception e) {
            return "00:00:00";
        }

    }

}
