package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 学生信息录入
 */
public class StudentInfomationConmitEvent {
}
