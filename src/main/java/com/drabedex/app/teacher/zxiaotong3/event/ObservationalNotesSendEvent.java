package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Posted when the observation notes of a class have been sent.
 */
public class ObservationalNotesSendEvent {

    private int classId;

    public ObservationalNotesSendEvent(int classId) {
        this.classId = classId;
    }

    public int getClassId() {
        return classId;
    }
}
