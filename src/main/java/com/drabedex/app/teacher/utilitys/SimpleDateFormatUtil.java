/*
 * Formats server time strings through DateTimeFromatUtil. When no date results, it falls back to
 * the raw text, or to an empty string for null.
 */
package com.drabedex.app.teacher.utilitys;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 服务器时间文字的显示格式。
 */
public class SimpleDateFormatUtil {

    /** yyyy-MM-dd；解析不了时原样返回 */
    public static String formatYYYYMMDD(String time) {
        Date date = DateTimeFromatUtil.getDate(time);
        return date == null ? (time == null ? "" : time) : DateTimeFromatUtil.toCustomTime(date, "yyyy-MM-dd");
    }

    /** yyyy年M月d日（今年省略年）；解析不了时原样返回 */
    public static String formatYYYYMMDDCNRed(String time) {
        Date date = DateTimeFromatUtil.getDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // The current year is read before setTime replaces the calendar's time, so the comparison
        // is against today.
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR) == thisYear) {
            return DateTimeFromatUtil.toCustomTime(date, "M月d日");
        }
        return DateTimeFromatUtil.toCustomTime(date, "yyyy年M月d日");
    }

    /** 毫秒时间戳；空或解析不了为 0 */
    public static long getTimeStamp(String time) {
        // Null or empty text returns 0 without calling the parser.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        return DateTimeFromatUtil.toStamp(time);
    }
}
