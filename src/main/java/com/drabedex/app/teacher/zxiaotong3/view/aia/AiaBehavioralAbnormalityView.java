/*
 * A BaseIView contract with the same three members as ExpressionScreeningIview: an int
 * getSchoolId, onEvent with QueryScreenPhoto items, and onFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;

import java.util.List;

/**
 * 行为异常
 */
public interface AiaBehavioralAbnormalityView extends BaseIView {
    int getSchoolId();

    void onEvent(List<QueryScreenPhoto.DataBean.ListBean> list);

    void onFinish();
}
