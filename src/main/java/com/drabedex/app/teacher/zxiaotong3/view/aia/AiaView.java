/*
 * A BaseIView contract whose callbacks take an int role, an int page index and a school name
 * string. onShowSetting carries no data, and the last two callbacks take lists of SchoolEntity and
 * ClassVipEntity.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolEntity;

import java.util.List;

/**
 * AI 首页
 */
public interface AiaView extends BaseIView {
    void roleCtrl(int role);

    void pages(int pageIndex);

    void ordinaryAnim(String schoolName);

    void onShowSetting();

    void onSchools(List<SchoolEntity> data);

    void onClisss(List<ClassVipEntity> data);
}
