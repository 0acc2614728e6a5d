package com.priroro.com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateUtil {

    /** "yyyy-MM-dd HH:mm:ss" in the device's time zone to epoch millis; 0 for null or bad text. */
    public static long parseDateToLong(String date) {
        if (StringUtil.isEmpty(date)) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
