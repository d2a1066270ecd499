/*
 * A BaseIView contract whose serviceData receives an AdminHomeResponse, the type
 * ManagerCenterTwoView's getManagerView also takes.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;

/**
 * 服务开通
 */
public interface ServiceOpeningView extends BaseIView {
    void serviceData(AdminHomeResponse adminHomeResponse);
}
