/*
 * Parses server time strings into Date and formats them back out. getDate tries a digit-only
 * millisecond timestamp first, then each pattern in PATTERNS until one strictly matches the whole
 * text. Every string helper goes through getDate or customTimeToDate, so unparseable input gives
 * null for dates, "" for text and 0 for numbers. Formatting and Calendar fields use the device's
 * default time zone, and formatting uses the Chinese locale.
 */
package com.drabedex.app.teacher.utilitys;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化工具。服务器时间一般为 "yyyy-MM-dd HH:mm:ss"，也接受 "yyyy-MM-dd HH:mm"、
 * "yyyy-MM-dd"、"HH:mm:ss"、"HH:mm" 和毫秒时间戳。无法解析时返回 null（日期）或 ""（文字）。
 */
public class DateTimeFromatUtil {

    /** 报表的统计周期 */
    public enum DateType {
        DAY, WEEK, MONTH
    }

    /**
     * Tried in order, and the first pattern that strictly consumes the whole string wins; "08:30"
     * matches only "HH:mm" and gives 08:30 on 1970‑01‑01, local time.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "HH:mm:ss", "HH:mm"
    };

    private static final String[] WEEK_CN = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** 解析服务器时间文字 */
    public static Date getDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        // Ten or more digits are read as milliseconds since the epoch.
        if (t.matches("\\d{10,}")) {
            return new Date(Long.parseLong(t));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition read = new ParsePosition(0);
            Date date = format.parse(t, read);
            if (date != null && read.getIndex() == t.length()) { // the whole text, as "2019-5-30 08:00:00" too
                return date;
            }
        }
        return null;
    }

    /**
     * Unlike getDate, parse(String) does not require the whole text to be consumed, so "2019-05-30
     * 08:00:00" with "yyyy-MM-dd" gives midnight on that day.
     */
    private static Date parse(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String toCustomTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String toCustomTime(long time, String pattern) {
        return toCustomTime(new Date(time), pattern);
    }

    /** 把服务器时间文字转成 pattern 格式 */
    public static String toCustomTime(String time, String pattern) {
        return toCustomTime(getDate(time), pattern);
    }

    /** 按 pattern 解析时间文字，解析不了返回 null */
    public static Date customTimeToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Falls back to the general patterns when the given one fails.
        Date date = parse(time, pattern);
        return date != null ? date : getDate(time);
    }

    public static Date toCustomDate(String time, String pattern) {
        return customTimeToDate(time, pattern);
    }

    /** 时间文字的毫秒时间戳，解析不了为 0 */
    public static long toStamp(String time) {
        Date date = getDate(time);
        // 0 for unparseable text, the same value as the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    public static long timeStamp(String time) {
        return toStamp(time);
    }

    public static int getHours(String time) {
        Calendar calendar = toCalendar(time);
        // getHours, getMinutes and getMonth also return 0 for unparseable text, which cannot be
        // told apart from midnight or January.
        return calendar == null ? 0 : calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinutes(String time) {
        Calendar calendar = toCalendar(time);
        return calendar == null ? 0 : calendar.get(Calendar.MINUTE);
    }

    /** 月份，从 0 开始 */
    public static int getMonth(String time) {
        Calendar calendar = toCalendar(time);
        return calendar == null ? 0 : calendar.get(Calendar.MONTH);
    }

    /** 星期几：1 周一 … 7 周日 */
    public static int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; subtracting 1 gives Monday = 1, and
        // Sunday's 0 becomes 7.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    /** Calendar.DAY_OF_WEEK 的中文名 */
    public static String getDateInWeek(int dayOfWeek) {
        // Expects Calendar constants from 1 to 7; Calendar.MONDAY (2) gives WEEK_CN[1], "周一".
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            return "";
        }
        return WEEK_CN[dayOfWeek - 1];
    }

    public static String toCoustomWeekCN(String time, String pattern) {
        // The time is parsed with the given pattern first, then with the general patterns.
        Date date = customTimeToDate(time, pattern);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getDateInWeek(calendar.get(Calendar.DAY_OF_WEEK));
    }

    public static String toHH_MM(String time) {
        return toCustomTime(time, "HH:mm");
    }

    /** 两个时间是否同年同月同日 */
    public static boolean equalsYMD(String one, String two) {
        Date d1 = getDate(one);
        Date d2 = getDate(two);
        if (d1 == null || d2 == null) {
            return false;
        }
        // Compared as formatted day strings in the default time zone, so times of day are ignored;
        // an unparseable side makes the result false.
        return toCustomTime(d1, "yyyy-MM-dd").equals(toCustomTime(d2, "yyyy-MM-dd"));
    }

    private static Calendar toCalendar(String time) {
        Date date = getDate(time);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
