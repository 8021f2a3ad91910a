package com.brisarix.utils;

import java.util.regex.Pattern;

/**
 * Form checks of the sign-in, password and withdrawal screens.
 */
public class CheckUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern SPECIAL = Pattern.compile("[^a-zA-Z0-9]");

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * True when the text holds anything but letters and digits.
     */
    public static boolean haveSpecil(String text) {
        return text != null && SPECIAL.matcher(text).find();
    }
}
