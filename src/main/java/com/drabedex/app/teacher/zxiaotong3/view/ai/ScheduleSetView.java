/*
 * A BaseIView contract that takes courses as a list of lists of CourseEntity, a class name with
 * its id, ClassManagerShouResponse class items, and a no-argument onNetFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;

import java.util.List;

/**
 * 课表设置
 */
public interface ScheduleSetView extends BaseIView {
    void onEvent(List<List<CourseEntity>> courses);

    void onEvent(String className, int classId);

    void onEventClass(List<ClassManagerShouResponse.DataBean.ListBean> classes);

    void onNetFinish();
}
