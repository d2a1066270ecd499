/*
 * A BaseIView contract whose onEvent takes a list of ClassVipEntity and whose onNetFinish carries
 * no data.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;

import java.util.List;

/**
 * 服务汇总
 */
public interface ServiceSummaryView extends BaseIView {
    void onEvent(List<ClassVipEntity> result);

    void onNetFinish();
}
