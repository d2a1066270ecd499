/*
 * A BaseIView contract that receives one ClassManagerShouResponse list item through
 * completerAppendClass and an ArrayList of ClassWithAdminEntity through teacherFind, the element
 * type AddClassManagerView also takes.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;

import java.util.ArrayList;

/**
 * 添加班级 保存
 */
public interface AddManagerSaveView extends BaseIView {
    void completerAppendClass(ClassManagerShouResponse.DataBean.ListBean listBean);

    void teacherFind(ArrayList<ClassWithAdminEntity> classWithAdminEntities);
}
