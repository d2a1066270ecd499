package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Asks the AI school chooser to select the school with this id (-1 for none).
 */
public class ChooseAiEvent {

    private int schoolId;

    public ChooseAiEvent(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getSchoolId() {
        return schoolId;
    }
}
