/*
 * A BaseIView contract whose one extra callback, getClassListData, hands the screen a
 * ClassListResponse.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;

/**
 * 班级列表
 */
public interface ClassManagementView extends BaseIView {
    void getClassListData(ClassListResponse classListResponse);
}
