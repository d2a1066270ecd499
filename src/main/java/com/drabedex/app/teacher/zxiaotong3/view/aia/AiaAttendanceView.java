/*
 * A BaseIView contract that takes a SafeClassEntity through datagett and has a no-argument
 * onFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;

/**
 * 考勤
 */
public interface AiaAttendanceView extends BaseIView {
    void datagett(SafeClassEntity safeClassEntity);

    void onFinish();
}
