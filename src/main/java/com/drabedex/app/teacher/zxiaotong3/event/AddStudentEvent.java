/*
 * Carries no data; receivers react only to its type.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class AddStudentEvent {
    //访客添加学生
    public AddStudentEvent(){

    }
}
