/*
 * A BaseIView contract with two onEvent overloads, told apart by argument type: a list of
 * ClassRoomEntity or a single CourseEntity. Class types arrive separately through onEventType.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassRoomEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;

import java.util.List;

/**
 * 添加课程
 */
public interface AppendCurriculumTableView extends BaseIView {
    void onEvent(List<ClassRoomEntity> data);

    void onEvent(CourseEntity data);

    void onEventType(List<ClassTypeEntity> data);
}
