/*
 * Declares an adapter class with no members, base type or behaviour.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

public class WeekCourseAdapter  {
}
