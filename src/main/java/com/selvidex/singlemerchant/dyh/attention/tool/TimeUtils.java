package com.selvidex.singlemerchant.dyh.attention.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times, which are Unix timestamps in seconds sent as text.
 */
public class TimeUtils {

    /**
     * For example "1700000000" with "yyyy-MM-dd" gives "2023-11-14"; null gives "".
     */
    public static String transForDate1(String seconds, String format) {
        if (seconds == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
