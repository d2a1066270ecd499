/*
 * A BaseIView contract that supplies an int through getSchoolId, receives QueryScreenPhoto list
 * items through onEvent, and gets a no-argument onFinish.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;

import java.util.List;

/**
 * 表情筛选
 */
public interface ExpressionScreeningIview extends BaseIView {
    int getSchoolId();

    void onEvent(List<QueryScreenPhoto.DataBean.ListBean> list);

    void onFinish();
}
