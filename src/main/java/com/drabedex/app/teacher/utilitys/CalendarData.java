/*
 * Builds, once per process, day cells for the current month and the eleven before it, newest
 * first, each padded with blanks so day 1 falls under its weekday in a Sunday-first week. Every
 * day of earlier months is enabled, and in the current month only days up to today. getInstance
 * returns the shared object with monthIndex reset to 0; getcDate hands out deep copies so callers
 * can mark a chosen day without touching the cached months, and the dated overload also records
 * which month matched.
 */
package com.drabedex.app.teacher.utilitys;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarDayEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CalendarMonthEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarData {
    /**
     * Built at construction from that moment's date, so the months do not move forward while the
     * process lives on.
     */
    private final List<CalendarMonthEntity> cDate = new ArrayList<>();
    private static CalendarData calendarData;
    /**
     * 1-based position of the month matched by getcDate(year, month, day); reset to 0 by
     * getInstance.
     */
    private int monthIndex = 0;

    public List<CalendarMonthEntity> getcDate() {
        List<CalendarMonthEntity> mdata = new ArrayList<>();
        for (CalendarMonthEntity entity : cDate) {
            CalendarMonthEntity calendarMonthEntity = new CalendarMonthEntity();
            calendarMonthEntity.setDateTiele(entity.getDateTiele());

            for (CalendarDayEntity cent : entity.getCalendarDayEntities()) {
                // New day objects, so setChoose on a copy leaves the cache unchanged.
                calendarMonthEntity.getCalendarDayEntities().add(new CalendarDayEntity(cent.getDayNum(), cent.isChoose(), cent.isEnable()));
            }

            calendarMonthEntity.setYear(entity.getYear());
            calendarMonthEntity.setMonth(entity.getMonth());

            mdata.add(calendarMonthEntity);
        }
        return mdata;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public List<CalendarMonthEntity> getcDate(int year, int month, int day) {
        List<CalendarMonthEntity> mdata = getcDate();
        for (CalendarMonthEntity entity : mdata) {
            // Counted before the match test, so the current month gives 1, the previous month 2,
            // and no match adds 12; repeated calls without getInstance keep adding.
            ++monthIndex;
            if ((entity.getYear() == year) && (entity.getMonth() == month)) {
                for (CalendarDayEntity cent : entity.getCalendarDayEntities()) {
                    // Blank padding cells have a null day number and are skipped; only the first
                    // matching cell is marked.
                    if (cent.getDayNum() != null && cent.getDayNum() == day) {
                        cent.setChoose(true);
                        break;
                    }
                }
                break;
            }
        }

        return mdata;
    }

    private CalendarData() {
        initData();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();

        calendar.setTime(new Date());
        nowCalendar.setTime(new Date());

        // Starts at today and steps back one month per pass, so the first entry is the current
        // month.
        for (int i = 0; i < 12; i++) {
            CalendarMonthEntity calendarMonthEntity = new CalendarMonthEntity();
            calendarMonthEntity.setDateTiele(calendar.get(Calendar.YEAR) + "年" +
                    (calendar.get(Calendar.MONTH) + 1) + "月");

            // Stored 1-based, while Calendar.MONTH is 0-based.
            calendarMonthEntity.setMonth(calendar.get(Calendar.MONTH) + 1);
            calendarMonthEntity.setYear(calendar.get(Calendar.YEAR));

            int dayNum;
            int firsLineEmpty; // 日历的第一天前面为空的长度

            dayNum = monthLastDay(calendar);

            // The last day is taken first, then the calendar moves to day 1 so the weekday lookup
            // and day loop start from the month's beginning.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on
            // Wednesday (4) gets three blank cells.
            firsLineEmpty = calendar.get(Calendar.DAY_OF_WEEK);

            for (int j = 0; j < (firsLineEmpty - 1); j++) {
                calendarMonthEntity.getCalendarDayEntities().add(new CalendarDayEntity(null, false, false));
            }

            for (int j = 0; j < dayNum; j++) {
                boolean enable = false;

                // Any earlier year or month enables the day outright; within the current month
                // only days up to today are enabled.
                if (nowCalendar.get(Calendar.YEAR) > calendar.get(Calendar.YEAR) ||
                        nowCalendar.get(Calendar.MONTH) > calendar.get(Calendar.MONTH) ||
                        nowCalendar.get(Calendar.DAY_OF_MONTH) >= calendar.get(Calendar.DAY_OF_MONTH)) {
                    enable = true;
                }

                calendarMonthEntity.getCalendarDayEntities().add(new CalendarDayEntity(calendar.get(Calendar.DATE), false, enable));

                // Stops on the last day so the month step below starts from this month's end
                // rather than the next month's first day.
                if (calendar.get(Calendar.DATE) < dayNum) {
                    calendar.add(Calendar.DATE, 1);
                }
            }
            // Calendar keeps the day in range, e.g. from day 31 a 30-day month lands on day 30;
            // the next pass reads only year and month before moving to day 1.
            calendar.add(Calendar.MONTH, -1);

            cDate.add(calendarMonthEntity);
        }
    }

    private int monthLastDay(Calendar calendar) {
        Calendar c = Calendar.getInstance();

        // Month + 1 with day 1 is the first of the next month, December rolling into January of
        // the next year; one day back gives the last day, e.g. 29 for February of a leap year.
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);

        c.add(Calendar.DAY_OF_MONTH, -1);

        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Created lazily on the first call; monthIndex is reset on every call, so getMonthIndex
     * reflects only getcDate calls made since.
     */
    public static CalendarData getInstance() {
        if (calendarData == null) {
            calendarData = new CalendarData();
        }
        calendarData.monthIndex = 0;
        return calendarData;
    }
}
