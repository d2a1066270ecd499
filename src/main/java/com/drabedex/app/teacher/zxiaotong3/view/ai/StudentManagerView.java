/*
 * A BaseIView contract that receives StudentListBeanEntity students, ClassManagerShouResponse
 * class items as ScheduleSetView does, and a no-argument onNetFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;

import java.util.List;

/**
 * 学生管理
 */
public interface StudentManagerView extends BaseIView {
    void onEventStudent(List<StudentListBeanEntity> data);

    void onEventClass(List<ClassManagerShouResponse.DataBean.ListBean> datas);

    void onNetFinish();
}
