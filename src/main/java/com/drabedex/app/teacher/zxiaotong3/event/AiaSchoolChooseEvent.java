package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Posted when a school is picked in the AI school chooser; screens reload for it.
 */
public class AiaSchoolChooseEvent {

    private int schoolId;

    public AiaSchoolChooseEvent(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getSchoolId() {
        return schoolId;
    }
}
