/*
 * Builds, once per process, a list of month grids running backwards from December of the year
 * after tomorrow's year to January 2019. Each month holds week-start padding and one entry per
 * day, flagged as enabled or not. getcDate returns deep copies, so callers can mark days without
 * changing the cache. The dated overload marks one day and records in monthIndex which month it
 * found. getInstance must be called before each dated lookup, because it is what resets
 * monthIndex.
 */
package com.drabedex.app.teacher.utilitys;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarDayEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarMonthEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivityCalendarData {

    private static ActivityCalendarData calendarData;
    private final List<CalendarMonthEntity> cDate = new ArrayList<>();
    /**
     * 1-based position of the last matched month, or the list size if nothing matched.
     */
    private int monthIndex = 0;

    public List<CalendarMonthEntity> getcDate() {
        List<CalendarMonthEntity> list = new ArrayList<>();
        for (CalendarMonthEntity entity : cDate) {
            CalendarMonthEntity calendarMonthEntity = new CalendarMonthEntity();
            calendarMonthEntity.setDateTiele(entity.getDateTiele());
            for (CalendarDayEntity dayEntity : entity.getCalendarDayEntities()) {
                CalendarDayEntity calendarDayEntity = new CalendarDayEntity(dayEntity.getDayNum(), dayEntity.isChoose(), dayEntity.isEnable());
                calendarMonthEntity.getCalendarDayEntities().add(calendarDayEntity);
            }
            calendarMonthEntity.setYear(entity.getYear());
            calendarMonthEntity.setMonth(entity.getMonth());
            list.add(calendarMonthEntity);
        }

        return list;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    /**
     * 根据日期获取日历信息
     */
    public List<CalendarMonthEntity> getcDate(int year, int month, int day) {
        List<CalendarMonthEntity> list = getcDate();
        for (CalendarMonthEntity entity : list) {
            // Counted before the match test, so a match on the first month gives 1 and a match on
            // the second gives 2.
            monthIndex++;
            if (entity.getYear() == year && entity.getMonth() == month) {
                for (CalendarDayEntity dayEntity : entity.getCalendarDayEntities()) {
                    // Padding entries have a null day number and are skipped before the unboxed
                    // comparison.
                    if (dayEntity.getDayNum() == null) continue;
                    if (dayEntity.getDayNum() == day) {
                        dayEntity.setChoose(true);
                        break;
                    }
                }
                break;
            }
        }
        return list;
    }

    private ActivityCalendarData() {
        initData();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();//此时获取的是系统当前时间
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTime(new Date());
        calendarToday.add(Calendar.DATE, 1);//明日零点
        calendarToday.set(Calendar.HOUR_OF_DAY, 0);
        calendarToday.set(Calendar.MINUTE, 0);
        calendarToday.set(Calendar.SECOND, 0);

        calendar.set(Calendar.YEAR, calendarToday.get(Calendar.YEAR) + 1);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, monthLastDay(calendar));
        boolean all = true;
        for (; all; ) {
            CalendarMonthEntity monthEntity = new CalendarMonthEntity();

            monthEntity.setDateTiele(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");

            int month = calendar.get(Calendar.MONTH) + 1;
            monthEntity.setMonth(month);
            monthEntity.setYear(calendar.get(Calendar.YEAR));

            int liMax = monthLastDay(calendar);
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            int dayOfWeekStart = calendar.get(Calendar.DAY_OF_WEEK);

            // DAY_OF_WEEK counts from Sunday = 1, so a month starting on Wednesday (4) gets three
            // blank cells before day 1.
            for (int i = 0; i < dayOfWeekStart - 1; i++) {
                monthEntity.getCalendarDayEntities().add(new CalendarDayEntity(null, false, false));
            }

            for (int i = 0; i < liMax; i++) {
                // A day is enabled only if that date, carrying the current time of day, is not
                // after midnight at the start of tomorrow.
                boolean enable = !calendar.after(calendarToday);
                monthEntity.getCalendarDayEntities().add(new CalendarDayEntity(calendar.get(Calendar.DAY_OF_MONTH), false, enable));
                // The date never moves past the last day, so the calendar stays inside the month.
                // The one-month step back then lands in the previous month, clamped (March 31
                // becomes February 28 or 29).
                if (calendar.get(Calendar.DAY_OF_MONTH) < liMax) {
                    calendar.add(Calendar.DATE, 1);
                }
            }

            cDate.add(monthEntity);

            // Checked after the month is added, so January 2019 is the last month built.
            if (calendar.get(Calendar.YEAR) == 2019 && (calendar.get(Calendar.MONTH) + 1) == 1) {
                all = false;
            }
            calendar.add(Calendar.MONTH, -1);
        }

    }

    private int monthLastDay(Calendar c) {
        Calendar time = Calendar.getInstance();
        // Asks for day 1 of the following month, which rolls December into the next January, then
        // steps back one day to reach this month's last day.
        time.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1);
        time.add(Calendar.DATE, -1);
        return time.get(Calendar.DAY_OF_MONTH);
    }

    public static ActivityCalendarData getInstance() {
        if (calendarData == null) {
            calendarData = new ActivityCalendarData();
        }
        calendarData.monthIndex = 0;
        return calendarData;
    }
}
