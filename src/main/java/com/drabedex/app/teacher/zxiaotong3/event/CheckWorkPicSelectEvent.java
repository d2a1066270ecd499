package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * The picture (baby) index chosen on the check-work picture screen.
 */
public class CheckWorkPicSelectEvent {

    private int index;

    public CheckWorkPicSelectEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
