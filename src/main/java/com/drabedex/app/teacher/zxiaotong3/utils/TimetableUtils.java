package com.drabedex.app.teacher.zxiaotong3.utils;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 课表时间选择: the hours of a day, each with the minutes that may be chosen in it (every
 * MINUTE_STEP minutes), and the chosen hour and minute.
 */
public class TimetableUtils {

    /** 分钟间隔 */
    public static final int MINUTE_STEP = 5;

    /**
     * One hour of the picker with the minutes allowed in it. Labels as the wheels show them:
     * hours "0".."23", minutes "00".."59".
     */
    public static class HourAndMinutes {
        private final String hour;
        private final List<String> minutes;

        public HourAndMinutes(String hour, List<String> minutes) {
            this.hour = hour;
            this.minutes = minutes;
        }

        public String getHour() {
            return hour;
        }

        public List<String> getMinutes() {
            return minutes;
        }
    }

    public static class DateTime {
        private int hours;
        private int minutes;

        public DateTime(int hours, int minutes) {
            this.hours = hours;
            this.minutes = minutes;
        }

        /**
         * Today's date at these hours and minutes, as "yyyy-MM-dd HH:mm:ss".
         */
        public String getFormatText() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            return DateTimeFromatUtil.toCustomTime(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        /**
         * "9 : 05"
         */
        @Override
        public String toString() {
            return hours + " : " + minuteLabel(minutes);
        }
    }

    private static String minuteLabel(int minute) {
        return minute < 10 ? "0" + minute : String.valueOf(minute);
    }

    /**
     * The minute rounded down to the step, e.g. 37 gives 35.
     */
    public static int getNormalizedMinute(int minute) {
        return minute - minute % MINUTE_STEP;
    }

    /**
     * Every hour of the day with every stepped minute.
     */
    public static List<HourAndMinutes> createFullData() {
        return createRangedData(0, 0, 23, 60 - MINUTE_STEP);
    }

    /**
     * The hours from start to end; the first hour begins at the start minute and the last ends at
     * the end minute, both kept even when off the step. 8:10 to 9:30 gives 8 (10..55) and
     * 9 (00..30). An end before the start gives an empty list.
     */
    public static List<HourAndMinutes> createRangedData(int startHours, int startMinute, int endHours, int endMinute) {
        List<HourAndMinutes> result = new ArrayList<>();
        for (int hour = startHours; hour <= endHours; hour++) {
            int from = hour == startHours ? startMinute : 0;
            int to = hour == endHours ? endMinute : 59;
            List<String> minutes = new ArrayList<>();
            if (from <= to) {
                minutes.add(minuteLabel(from));
                for (int minute = getNormalizedMinute(from) + MINUTE_STEP; minute < to; minute += MINUTE_STEP) {
                    minutes.add(minuteLabel(minute));
                }
                if (to != from && (to % MINUTE_STEP == 0 || hour == endHours)) {
                    minutes.add(minuteLabel(to));
                }
            }
            if (!minutes.isEmpty()) {
                result.add(new HourAndMinutes(String.valueOf(hour), minutes));
            }
        }
        return result;
    }

    /**
     * The first hour and its first minute; the current time (minute on the step) when there are
     * none.
     */
    public static DateTime createDefaultDateTime(List<HourAndMinutes> data) {
        if (data != null && !data.isEmpty()) {
            HourAndMinutes first = data.get(0);
            int minute = first.getMinutes() == null || first.getMinutes().isEmpty()
                    ? 0 : Integer.parseInt(first.getMinutes().get(0));
            return new DateTime(Integer.parseInt(first.getHour()), minute);
        }
        Calendar now = Calendar.getInstance();
        return new DateTime(now.get(Calendar.HOUR_OF_DAY), getNormalizedMinute(now.get(Calendar.MINUTE)));
    }

    /**
     * Index of the hour in data, -1 when absent.
     */
    public static int getIndexOfHour(int hours, List<HourAndMinutes> data) {
        for (int i = 0; i < data.size(); i++) {
            if (Integer.parseInt(data.get(i).getHour()) == hours) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the minute among the minute labels, -1 when absent.
     */
    public static int getIndexOfMinute(int minute, List<String> minutes) {
        for (int i = 0; i < minutes.size(); i++) {
            if (Integer.parseInt(minutes.get(i)) == minute) {
                return i;
            }
        }
        return -1;
    }
}
