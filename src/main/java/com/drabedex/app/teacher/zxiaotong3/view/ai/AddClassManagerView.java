/*
 * A BaseIView contract fed three ways: teacherFind gets ClassWithAdminEntity items, classInfo gets
 * one ClassAdminResponse.DataBean, and classAndAnima gets the ListBean items nested in that type.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassAdminResponse;

import java.util.List;

/**
 * 班级管理员
 */
public interface AddClassManagerView extends BaseIView {
    void teacherFind(List<ClassWithAdminEntity> data);

    void classInfo(ClassAdminResponse.DataBean data);

    void classAndAnima(List<ClassAdminResponse.DataBean.ListBean> data);
}
