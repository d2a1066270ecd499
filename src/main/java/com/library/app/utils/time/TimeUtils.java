/*
 * Turns a timestamp into a short label relative to the current clock. Today gets a time of day,
 * yesterday gets "昨天", earlier days of the current Monday-based week get a weekday name, and
 * anything else gets a date. One Calendar, Date and SimpleDateFormat are created lazily and reused
 * across calls, so one instance should not be used from several threads at once. The two display
 * patterns can be changed with the setters before formatting.
 * convertFromSecondsToMinutesAndSeconds is static and uses none of this state.
 */
package com.library.app.utils.time;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转化语言工具类
 *
 */
public class TimeUtils {
    private Calendar calendar;
    private Date date;
    private SimpleDateFormat dateTimeInstance;
    private int millisOneSecond = 1000;
    private int millisOneMinute = millisOneSecond * 60;
    private int millisOneHour = millisOneMinute * 60;
    private int millisOneDay = millisOneHour * 24;
    /**
     * int is wide enough here: a week is 604800000 ms, under the int maximum.
     */
    private int millisOneWeek = millisOneDay * 7;
    /**
     * Milliseconds since local midnight. It is recomputed on each formatting call and marks where
     * "today" begins.
     */
    private int millisOfToday = 0; // 当天的毫秒数

    private String datePattern = "yyyy-MM-dd";
    private String timePattern = "HH:mm";

    public void setDatePattern(String datePattern) {
        this.datePattern = datePattern;
    }

    public void setTimePattern(String timePattern) {
        this.timePattern = timePattern;
    }

    /**
     * 根据当前日期计算不同的时间格式显示
     *
     * @param timeStamp
     *            时间戳
     * @return 时间的自定义显示字符串
     */
    public String formatTime(long timeStamp) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (date == null) {
            date = new Date();
        }
        // 系统时间
        long currentTimeMillis = System.currentTimeMillis();

        // 系统当前时间的calendar设置
        date.setTime(currentTimeMillis);
        calendar.setTime(date);
        // 当前日期星期
        int nCurentDayOfWeek = getCHDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));

        // Example: at 10:30:00.000 this is 37800000, so any timestamp up to 10.5 hours in the past
        // counts as today.
        millisOfToday = millisOneHour * calendar.get(Calendar.HOUR_OF_DAY) + millisOneMinute
                * calendar.get(Calendar.MINUTE) + millisOneSecond * calendar.get(Calendar.SECOND)
                + calendar.get(Calendar.MILLISECOND);
        long intervalWithNow = currentTimeMillis - timeStamp;
        // A future timestamp gives a negative interval, matches none of the first three branches
        // and is shown with datePattern.
        if (intervalWithNow >= 0 && intervalWithNow <= millisOfToday) {
            // 今日内
            if (dateTimeInstance == null) {
                dateTimeInstance = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
            }
            dateTimeInstance.applyPattern(timePattern);
            date.setTime(timeStamp);
            return dateTimeInstance.format(date);
        } else if (intervalWithNow > millisOfToday && intervalWithNow <= millisOfToday + 1 * millisOneDay) {
            // 昨天
            return "昨天";
        } else if (intervalWithNow > millisOfToday + 1 * millisOneDay
                && intervalWithNow <= millisOfToday + (nCurentDayOfWeek - 1) * millisOneDay) {
            // 一周内的时间
            date.setTime(timeStamp);
            // The shared calendar now holds the timestamp instead of the current time; the next
            // call resets it before use.
            calendar.setTime(date);
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    return "星期日";
                case Calendar.MONDAY:
                    return "星期一";
                case Calendar.TUESDAY:
                    return "星期二";
                case Calendar.WEDNESDAY:
                    return "星期三";
                case Calendar.THURSDAY:
                    return "星期四";
                case Calendar.FRIDAY:
                    return "星期五";
                case Calendar.SATURDAY:
                    return "星期六";
            }
            return "";
        } else {
            // 其它
            if (dateTimeInstance == null) {
                dateTimeInstance = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
            }
            dateTimeInstance.applyPattern(datePattern);
            date.setTime(timeStamp);
            return dateTimeInstance.format(date);
        }
    }


    /**
     * Same rules as formatTime but without the "昨天" branch, so yesterday falls into the weekday
     * branch and gets its weekday name. On a Monday that branch is empty, so yesterday is shown as
     * a date.
     */
    public String formatTime2(long timeStamp) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (date == null) {
            date = new Date();
        }
        // 系统时间
        long currentTimeMillis = System.currentTimeMillis();

        // 系统当前时间的calendar设置
        date.setTime(currentTimeMillis);
        calendar.setTime(date);
        // 当前日期星期
        int nCurentDayOfWeek = getCHDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));

        millisOfToday = millisOneHour * calendar.get(Calendar.HOUR_OF_DAY) + millisOneMinute
                * calendar.get(Calendar.MINUTE) + millisOneSecond * calendar.get(Calendar.SECOND)
                + calendar.get(Calendar.MILLISECOND);
        long intervalWithNow = currentTimeMillis - timeStamp;
        if (intervalWithNow >= 0 && intervalWithNow <= millisOfToday) {
            // 今日内
            if (dateTimeInstance == null) {
                dateTimeInstance = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
            }
            dateTimeInstance.applyPattern(timePattern);
            date.setTime(timeStamp);
            return dateTimeInstance.format(date);
        } else if (intervalWithNow > millisOfToday
                && intervalWithNow <= millisOfToday + (nCurentDayOfWeek - 1) * millisOneDay) {
            // 一周内的时间
            date.setTime(timeStamp);
            calendar.setTime(date);
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    return "星期日";
                case Calendar.MONDAY:
                    return "星期一";
                case Calendar.TUESDAY:
                    return "星期二";
                case Calendar.WEDNESDAY:
                    return "星期三";
                case Calendar.THURSDAY:
                    return "星期四";
                case Calendar.FRIDAY:
                    return "星期五";
                case Calendar.SATURDAY:
                    return "星期六";
            }
            return "";
        } else {
            if (dateTimeInstance == null) {
                dateTimeInstance = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
            }
            dateTimeInstance.applyPattern(datePattern);
            date.setTime(timeStamp);
            return dateTimeInstance.format(date);
        }
    }

    /**
     * Splits a whole number of seconds into zero-padded minutes and seconds; for example, "125"
     * gives "02:05" and "3600" gives "60:00". Minutes are not capped at 59. Null, empty or
     * non-numeric input gives "00:00".
     */
    public static String convertFromSecondsToMinutesAndSeconds(String secondsStr) {
        String str = "";
        if (TextUtils.isEmpty(secondsStr)) {
            return "00:00";
        }
        try {
            int seconds = Integer.parseInt(secondsStr);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            if (minutes <= 9) {
                str += ("0" + minutes);
            } else {
                str += ("" + minutes);
            }
            str += ":";
            if (seconds <= 9) {
                str += ("0" + seconds);
            } else {
                str += ("" + seconds);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "00:00";
        }
        return str;
    }

    /**
     * 获取星期几
     *
     * @param dayOfWeek
     * @return 周一：1；周二：2；周三：3；周四：4；周五：5；周六：6；周日：7
     */
    private int getCHDayOfWeek(int dayOfWeek) {
        // Unmatched input yields 0 here, whereas DateTimeUtils.getDayOfWeekCN falls back to 1.
        int nCurentDayOfWeek = 0; // 星期几
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                nCurentDayOfWeek = 7;
                break;
            case Calendar.MONDAY:
                nCurentDayOfWeek = 1;
                break;
            case Calendar.TUESDAY:
                nCurentDayOfWeek = 2;
                break;
            case Calendar.WEDNESDAY:
                nCurentDayOfWeek = 3;
                break;
            case Calendar.THURSDAY:
                nCurentDayOfWeek = 4;
                break;
            case Calendar.FRIDAY:
                nCurentDayOfWeek = 5;
                break;
            case Calendar.SATURDAY:
                nCurentDayOfWeek = 6;
                break;
        }
        return nCurentDayOfWeek;
    }

}
