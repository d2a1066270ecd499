package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Which chart page to show: 0 interest, 1 emotion, 2 absorbed, 3 course.
 */
public class BabyChartPageEvent {

    private int option;

    public BabyChartPageEvent(int option) {
        this.option = option;
    }

    public int getOption() {
        return option;
    }
}
