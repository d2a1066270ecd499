/*
 * A BaseIView contract whose one extra callback, getManagerView, hands the screen an
 * AdminHomeResponse.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;

/**
 * 管理中心
 */
public interface ManagerCenterTwoView extends BaseIView {
    void getManagerView(AdminHomeResponse adminHomeResponse);
}
