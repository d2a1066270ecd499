package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 学生信息变更
 */
public class StudentInfoChangeEvent {
}
