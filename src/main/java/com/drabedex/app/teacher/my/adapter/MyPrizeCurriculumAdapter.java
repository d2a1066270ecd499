package com.drabedex.app.teacher.my.adapter;

/**
 * 我的课程适配器
 */
public class MyPrizeCurriculumAdapter {
}
