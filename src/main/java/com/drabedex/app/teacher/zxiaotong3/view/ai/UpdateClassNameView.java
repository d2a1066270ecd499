/*
 * A BaseIView contract whose updateClassName receives an UpdateClassNameResponse, the type
 * UpdateManagerinformationView also uses.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;

/**
 * 修改班级名称
 */
public interface UpdateClassNameView extends BaseIView {
    void updateClassName(UpdateClassNameResponse response);
}
