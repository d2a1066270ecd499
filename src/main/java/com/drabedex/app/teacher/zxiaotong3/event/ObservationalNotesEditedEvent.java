package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Posted when an observation note of a student in a class has been edited and saved.
 */
public class ObservationalNotesEditedEvent {

    private int classId;
    private int studentId;

    public ObservationalNotesEditedEvent(int classId, int studentId) {
        this.classId = classId;
        this.studentId = studentId;
    }

    public int getClassId() {
        return classId;
    }

    public int getStudentId() {
        return studentId;
    }
}
