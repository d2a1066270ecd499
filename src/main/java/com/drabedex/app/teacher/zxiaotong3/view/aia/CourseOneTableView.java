/*
 * A BaseIView contract whose onEvent takes courses as a list of lists of CourseEntity, plus the
 * class name.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.util.List;

/**
 * 班级课表
 */
public interface CourseOneTableView extends BaseIView {
    void onEvent(List<List<CourseEntity>> data, String className);
}
