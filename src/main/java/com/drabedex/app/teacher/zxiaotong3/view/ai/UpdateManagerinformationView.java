/*
 * A BaseIView contract whose updateManager callback takes an UpdateClassNameResponse, the same
 * type that UpdateClassNameView receives.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;

/**
 * 修改管理员信息
 */
public interface UpdateManagerinformationView extends BaseIView {
    void updateManager(UpdateClassNameResponse response);
}
