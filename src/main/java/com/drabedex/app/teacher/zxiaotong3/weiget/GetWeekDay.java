/*
 * Builds seven DayBean entries, Monday to Sunday, for the week containing today, each pairing a
 * Chinese weekday label with its date as yyyy-MM-dd.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 本周（周一到周日）七天的日期
 */
public class GetWeekDay {

    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static List<DayBean> getWeekData() {
        List<DayBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK: Sunday 1 ... Saturday 7; back up to this week's Monday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of the week and backs up 6 days; Wednesday (4) backs up 2
        // - 4 = -2 to Monday.
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 7; i++) {
            DayBean dayBean = new DayBean();
            dayBean.setDay(WEEK_NAMES[i]);
            dayBean.setTime(format.format(calendar.getTime()));
            list.add(dayBean);
            // Adding one day at a time lets Calendar roll over month and year ends, so a week
            // crossing either still gets correct dates.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public static class DayBean {
        /** 周几 */
        private String day;
        /** 日期 yyyy-MM-dd */
        private String time;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
