/*
 * View callbacks for the daily timeline settings screen: onAuto delivers a TimeLineBeanEntity, and
 * setTimeLineSuccess reports that setting the timeline succeeded.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimeLineBeanEntity;

/**
 * 一日流程设置
 */
public interface TimeLineSettingView extends BaseIView {
    void onAuto(TimeLineBeanEntity dataBean);

    void setTimeLineSuccess();
}
