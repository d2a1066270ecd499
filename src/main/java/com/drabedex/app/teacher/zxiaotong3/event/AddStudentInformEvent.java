/*
 * Data-free signal; subscribers tell it apart purely by its class.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class AddStudentInformEvent {
    //添加学生信息事件
    public AddStudentInformEvent(){

    }
}
