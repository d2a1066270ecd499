/*
 * A BaseIView contract whose onEvent gets a list of StudentListBeanEntity, without the turnstile
 * flag that ClassStudentDetailsView's onEvent carries.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;

import java.util.List;

/**
 * 体验班学生
 */
public interface TryExperienceClassStudentDetailsView extends BaseIView {
    void onEvent(List<StudentListBeanEntity> list);
}
