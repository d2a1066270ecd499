package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 学校切换
 */
public class SchoolChangeEvent {
}
