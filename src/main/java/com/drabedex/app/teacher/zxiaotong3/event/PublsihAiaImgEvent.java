package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Posted when the pictures of a student have been published.
 */
public class PublsihAiaImgEvent {

    private int studentId;

    public PublsihAiaImgEvent(int studentId) {
        this.studentId = studentId;
    }

    public int getStudentId() {
        return studentId;
    }
}
