/*
 * Static helpers that read fields from Calendar objects, turn dates into strings and back with
 * SimpleDateFormat patterns, and do millisecond arithmetic on whole days. Most formatting and
 * parsing methods build a fresh formatter from the default-locale instance and apply the given
 * pattern. getStringByDate and getMillisByString instead work on a formatter the caller passes in.
 * Parse failures are printed and turned into a fallback value instead of being thrown: null, 0, -1
 * or the input string, depending on the method.
 */
package com.library.app.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期、时间相关操作工具类
 *
 */
public class DateTimeUtils {
    /**
     * Day-only pattern used to drop the time of day: a moment formatted with it and parsed back
     * comes out as midnight of that day in the default time zone.
     */
    private static final String DATE_PATTERN_SHORT = "yyyy.MM.dd";

    /**
     * 获取月份
     * @param calendar
     * @return 月份值，从1开始
     */
    public static int getMonth(Calendar calendar) {
        int result;
        // Calendar.MONTH is zero-based (JANUARY is 0), so each constant is mapped to 1..12.
        // UNDECIMBER gives 13, and any other value gives 0.
        switch (calendar.get(Calendar.MONTH)) {
            case Calendar.JANUARY:
                result = 1;
                break;
            case Calendar.FEBRUARY:
                result = 2;
                break;
            case Calendar.MARCH:
                result = 3;
                break;
            case Calendar.APRIL:
                result = 4;
                break;
            case Calendar.MAY:
                result = 5;
                break;
            case Calendar.JUNE:
                result = 6;
                break;
            case Calendar.JULY:
                result = 7;
                break;
            case Calendar.AUGUST:
                result = 8;
                break;
            case Calendar.SEPTEMBER:
                result = 9;
                break;
            case Calendar.OCTOBER:
                result = 10;
                break;
            case Calendar.NOVEMBER:
                result = 11;
                break;
            case Calendar.DECEMBER:
                result = 12;
                break;
            case Calendar.UNDECIMBER:
                result = 13;
                break;
            default:
                result = 0;
        }
        return result;
    }

    /**
     * 获取月中的某一天(日期)
     * @param calendar
     * @return 日期值（1...31）
     */
    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH); // Calendar.DATE==DAY_OF_MONTH
    }

    /**
     * 获取星期中的某一天
     * @param calendar
     * @return 星期天：1；星期一：2；星期二：3；星期三：4；星期四：5；星期五：6；星期六：7
     */
    public static int getDayOfWeek(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * @param calendar
     * @return 星期一：1；星期二：2；星期三：3；星期四：4；星期五：5；星期六：6；星期天：7
     */
    public static int getDayOfWeekCN(Calendar calendar) {
        int dayToMonday;
        // Reorders the Calendar numbering, where Sunday is 1 and Saturday is 7, so that Monday is
        // 1 and Sunday is 7. For example, Wednesday, Calendar value 4, returns 3.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayToMonday = 7;
                break;
            case Calendar.MONDAY:
                dayToMonday = 1;
                break;
            case Calendar.TUESDAY:
                dayToMonday = 2;
                break;
            case Calendar.WEDNESDAY:
                dayToMonday = 3;
                break;
            case Calendar.THURSDAY:
                dayToMonday = 4;
                break;
            case Calendar.FRIDAY:
                dayToMonday = 5;
                break;
            case Calendar.SATURDAY:
                dayToMonday = 6;
                break;
            default:
                dayToMonday = 1;
                break;
        }
        return dayToMonday;
    }

    /**
     * @param calendar
     * @return 星期天："周日"；星期一："周一"；星期二："周二"；星期三："周三"；星期四："周四"；星期五："周五"；星期六："周六"
     */
    public static String getDayOfWeekStr(Calendar calendar) {
        // The prefix "周" yields labels such as "周一" for Monday and "周日" for Sunday.
        return getDayOfWeekStr(calendar, "周");
    }

    /**
     * @param calendar
     * @param dayOfWeekString
     * @return 前缀加星期几的名称
     */
    public static String getDayOfWeekStr(Calendar calendar, String dayOfWeekString) {
        String result = "";
        // A null calendar yields the empty string. The prefix is joined as given, so a null prefix
        // would put "null" before the day character.
        if(calendar == null) {
            return result;
        }

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                result = dayOfWeekString + "日";
                break;
            case Calendar.MONDAY:
                result = dayOfWeekString + "一";
                break;
            case Calendar.TUESDAY:
                result = dayOfWeekString + "二";
                break;
            case Calendar.WEDNESDAY:
                result = dayOfWeekString + "三";
                break;
            case Calendar.THURSDAY:
                result = dayOfWeekString + "四";
                break;
            case Calendar.FRIDAY:
                result = dayOfWeekString + "五";
                break;
            case Calendar.SATURDAY:
                result = dayOfWeekString + "六";
                break;
        }
        return result;
    }

    /**
     * 根据日期字符串构造日期结构，并设置到日历类中
     *
     * @param dateStr
     * @param datePattern
     * @return
     */
    public static Calendar getCalendarByDateStr(String dateStr, String datePattern) {
        // 根据日期字符串构造日期结构
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        // The default-locale date formatter is reused only as a SimpleDateFormat shell;
        // applyPattern replaces its pattern entirely.
        sdf.applyPattern(datePattern);
        try {
            // Fields the pattern lacks take parse defaults; for example, "yyyy-MM-dd" leaves the
            // time at midnight in the default time zone.
            Date dateTmp = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            // 还原给定Date结构的时间
            calendar.setTime(dateTmp);
            return calendar;
        } catch (ParseException e) {
            // On a ParseException the trace is printed and null is returned, so callers must check
            // the result before using it.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回一年中的周数
     *
     * @param calendar
     * @return
     */
    public static int getWeekOfYearCHN(Calendar calendar) {
        // WEEK_OF_YEAR depends on the calendar's first day of week and minimal days in the first
        // week. Both come from its locale, so one moment can give different week numbers under
        // different locales.
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 时间格式化
     *
     * @param date
     *            date对象，可以为null
     * @return
     */
    public static String formatDate(Date date, String format) {
        // A null date means the current moment, so formatDate(null, "HH:mm") returns the current
        // clock time.
        if (date == null) {
            Calendar calendar = Calendar.getInstance();
            date = calendar.getTime();
        }
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        sdf.applyPattern(format);
        String strResult = sdf.format(date);

        return strResult;
    }

    /**
     * 日期时间格式化
     *
     * @param date
     *            date对象，可以为null
     * @param format
     *            格式化模式
     * @return 日期的格式化字符串
     */
    public static String formatDatetime(Date date, String format) {
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        // Once applyPattern has replaced the pattern, the output depends only on format and the
        // default locale and time zone. Starting from the date-time instance rather than the date
        // instance does not change that.
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        sdf.applyPattern(format);
        String strResult = sdf.format(date);

        return strResult;
    }

    /**
     * 按格式化字符串解析日期字符串，返回Date对象
     *
     * @param dateStr
     *            日期格式的字符串
     * @param format
     *            格式化模式
     * @return 解析的Date对象
     */
    public static Date parseDate(String dateStr, String format) {
        // Null or empty input returns null without parsing. An unparsable string also returns null
        // after printing the trace, so null covers both cases.
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        sdf.applyPattern(format);
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按格式化字符串解析日期时间字符串，返回Date对象
     *
     * @param dateTimeStr
     *            日期时间格式的字符串
     * @param format
     *            格式化模式
     * @return 解析的Date对象
     */
    public static Date parseDatetime(String dateTimeStr, String format) {
        // Same contract as parseDate: null for null, empty or unparsable input.
        if (dateTimeStr == null || dateTimeStr.isEmpty()) {
            return null;
        }
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        sdf.applyPattern(format);
        try {
            return sdf.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *
     * @param calendar
     * @return 计算time中的hour，minute，second转成的毫秒值
     */
    public static long getMillisOfADay(Calendar calendar) {
        long millisOfADay = 0;
        long millisOneHour = 60 * 60 * 1000;
        long millisOneMinute = 60 * 1000;
        long millisOneSecond = 1000;
        // Sums the time-of-day fields into milliseconds since the calendar's midnight; for
        // example, 01:02:03.004 gives 3600000 + 120000 + 3000 + 4 = 3723004. It reads clock
        // fields, so on a daylight-saving change day the result can differ from the time actually
        // elapsed since midnight.
        millisOfADay += calendar.get(Calendar.HOUR_OF_DAY) * millisOneHour;
        millisOfADay += calendar.get(Calendar.MINUTE) * millisOneMinute;
        millisOfADay += calendar.get(Calendar.SECOND) * millisOneSecond;
        millisOfADay += calendar.get(Calendar.MILLISECOND);
        return millisOfADay;
    }

    /**
     * 根据日期构造日期字符串
     *
     * @param datePattern
     *            时间的格式模式
     * @param date
     * @return
     */
    public static String getStringByDate(SimpleDateFormat sdf, String datePattern, Date date) {
        // The caller's formatter is changed: its pattern stays set to datePattern after the call
        // returns.
        sdf.applyPattern(datePattern);
        return sdf.format(date);
    }

    /**
     * 获取时间毫秒值
     *
     * @param datetimePattern
     * @param dateTimeStr
     *            日期时间字符串
     * @return 距离1970-01-01 00:0:00的毫秒值
     */
    public static long getMillisByString(SimpleDateFormat sdf, String datetimePattern, String dateTimeStr) {
        try {
            // The caller's formatter keeps datetimePattern afterwards.
            sdf.applyPattern(datetimePattern);
            Date date = sdf.parse(dateTimeStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 signals a parse failure, but it is also the value of one millisecond before the epoch
        // in UTC, so -1 alone does not prove failure.
        return -1;
    }

    /**
     * 获取当前日期的毫秒值，time（hour，minute，second，millsecond）会被抛弃
     *
     * @return
     */
    public static long getDateMillisOfToday() {
        Calendar calendar = Calendar.getInstance();

        // Gives the epoch milliseconds of today's local midnight.
        return getDateMillisOfADay(calendar);
    }

    /**
     * 获取某天（Calendar对象）的毫秒值，time（hour，minute，second，millsecond）会被抛弃
     *
     * @param calendar
     *            Calendar 对象
     * @return year，month和day 转成的毫秒值
     */
    public static long getDateMillisOfADay(Calendar calendar) {
        if (calendar == null) {
            // A null calendar returns 0, the epoch itself, which is the same value as a parse
            // failure further down.
            return 0;
        }
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        sdf.applyPattern(DATE_PATTERN_SHORT);
        // Formats the moment with DATE_PATTERN_SHORT and parses that text back. This discards
        // hours, minutes, seconds and milliseconds and leaves local midnight of the same day as
        // epoch milliseconds.
        String strTodayDatetime = sdf.format(calendar.getTime());
        try {
            Date todayDate = sdf.parse(strTodayDatetime);
            return todayDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取某天（毫秒值对象）的毫秒值，time（hour，minute，second，millsecond）会被抛弃
     *
     * @param dateMillis
     *            某天的日期毫秒值
     * @return year，month和day 转成的毫秒值
     */
    public static long getDateMillisOfADay(long dateMillis) {
        Date date = new Date();
        // Same format-and-parse round trip as the Calendar overload, starting from an epoch
        // millisecond value and using the default time zone.
        date.setTime(dateMillis);
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        sdf.applyPattern(DateTimeUtils.DATE_PATTERN_SHORT);
        String strTodayDatetime = sdf.format(date);
        try {
            Date todayDate = sdf.parse(strTodayDatetime);
            return todayDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 日期字符串按照特定的格式转换
     *
     * @param originalDateTimeStr
     *            原时间日期字符串
     * @param originalDateFormat
     *            原时间日期字符串对应的格式
     * @param convertedDateFormat
     *            转换成给定格式显示
     * @return
     */
    public static String reformatDate(String originalDateTimeStr, String originalDateFormat,
            String convertedDateFormat) {
        // Null input returns an empty string rather than null.
        if (originalDateTimeStr == null) {
            return "";
        }

        try {
            SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
            // One formatter serves both steps: it parses with the source pattern, then the target
            // pattern is applied to it for output.
            sdf.applyPattern(originalDateFormat);
            Date tmpDate = sdf.parse(originalDateTimeStr);
            sdf.applyPattern(convertedDateFormat);
            return sdf.format(tmpDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the input does not match originalDateFormat, it comes back unchanged after the trace
        // is printed.
        return originalDateTimeStr;
    }

    /**
     * 两个日期的日间隔天数
     *
     * @param dateStart
     *            起始时间
     * @param dateEnd
     *            结束时间
     * @return 相差的天数
     */
    public static int differentDaysByMillisecond(Date dateStart, Date dateEnd) {
        long oneDayMillis = 24 * 60 * 60 * 1000;
        // Integer division truncates toward zero, so 36 hours gives 1, 47 hours gives 1 and minus
        // 36 hours gives -1. The result is negative when dateEnd is before dateStart. A span
        // across a daylight-saving change can be an hour short of whole days and count one fewer.
        return (int) ((dateEnd.getTime() - dateStart.getTime()) / oneDayMillis);
    }

    /**
     * 给定格式的两个日期字符串的日间隔天数
     *
     * @param datePattern
     *            日期格式
     * @param strDateStart
     *            起始时间字符串
     * @param strDateEnd
     *            结束时间字符串
     * @return 相差的天数
     */
    public static int differentDaysByMillisecond(String datePattern, String strDateStart, String strDateEnd) {
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        sdf.applyPattern(datePattern);
        try {
            // Both strings are parsed with the same pattern before the difference is taken.
            Date sDate = sdf.parse(strDateStart);
            Date eDate = sdf.parse(strDateEnd);
            return differentDaysByMillisecond(sDate, eDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either string fails to parse, 0 is returned, the same value as two equal days.
        return 0;
    }

    /**
     * String.matches needs the whole string to match the regular expression; for example, "\\d{4}"
     * matches "1234" but not "12345". A malformed pattern throws PatternSyntaxException, while
     * null for either argument gives false.
     */
    public static boolean matchPattern(String strPattern, String strChecked) {
        if (strPattern == null || strChecked == null) {
            return false;
        }

        // 进行校验匹配，输出校验结果
        return strChecked.matches(strPattern);
    }

    /**
     * 比较两个日期毫秒值
     *
     * @param date1
     * @param date2
     * @return date1大返回1，两者相等返回0，否则返回-1
     */
    public static int compareByMillis(long date1, long date2) {
        // Returns only 1, 0 or -1 rather than a subtraction, so large gaps between the two values
        // cannot overflow.
        if (date1 > date2) {
            return 1;
        } else if (date1 < date2) {
            return -1;
        }
        return 0;
    }

    /**
     * 获取days天的毫秒值
     * @param days
     * @return
     */
    public static long getMillisOfDays(int days) {
        // Long literals keep the product in long; for example, 30 days is 2592000000, which is
        // larger than the int maximum of 2147483647.
        return 24L * 60L * 60L * 1000L * days;
    }
}
