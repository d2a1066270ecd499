package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 课程表
 */
public interface CourseTableView extends BaseIView {
}
