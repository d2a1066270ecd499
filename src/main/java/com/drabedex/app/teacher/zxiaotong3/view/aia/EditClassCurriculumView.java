/*
 * A BaseIView contract that receives a list of CourseEntity through onEvent and an int position
 * through onDelteEvent.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.util.List;

/**
 * 编辑班级课程
 */
public interface EditClassCurriculumView extends BaseIView {
    void onEvent(List<CourseEntity> data);

    void onDelteEvent(int position);
}
