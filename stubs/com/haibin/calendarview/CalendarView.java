// Stand-in for com.haibin:calendarview (not served): the callers use only its selection listener,
// which VerticalCalendarView reports to.
package com.haibin.calendarview;

public final class CalendarView {

    private CalendarView() {
    }

    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day in range was chosen; isClick is true when the user tapped it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
