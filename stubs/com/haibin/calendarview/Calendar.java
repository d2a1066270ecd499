// Stand-in for com.haibin:calendarview (not served): one day shown in a month grid. month is
// 1-12; currentMonth is false for the leading/trailing days of the neighbouring months.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        java.util.Calendar now = java.util.Calendar.getInstance();
        this.currentDay = year == now.get(java.util.Calendar.YEAR)
                && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Whether the day belongs to the month the grid shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** yyyymmdd as one number, for comparing days. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    boolean sameDay(Calendar other) {
        return other != null && key() == other.key();
    }
}
