/*
 * A BaseIView contract whose one extra callback, getClassData, passes the screen a
 * ClassCourseResponse.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;

/**
 * 班级课表
 */
public interface ClassschduleView extends BaseIView {
    void getClassData(ClassCourseResponse response);
}
