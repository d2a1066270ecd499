/*
 * A BaseIView contract whose onEvent delivers a list of StudentListBeanEntity together with the
 * isTurnstileOpening flag.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;

import java.util.List;

/**
 * 班级学生
 */
public interface ClassStudentDetailsView extends BaseIView {
    void onEvent(List<StudentListBeanEntity> studentListBeanEntities, boolean isTurnstileOpening);
}
