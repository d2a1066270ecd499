/*
 * Connects the second manager center view to its data. The private onEvent passes an
 * AdminHomeResponse to the view's getManagerView, and getServiceData takes a class id together
 * with a list position.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ManagerCenterTwoView;

public class ManagerCenterTwoPresenter extends BaseIPresenter<ManagerCenterTwoView> {
    public ManagerCenterTwoPresenter(ManagerCenterTwoView iView) {
        super(iView);
    }
    //默认展开服务
    public void getServiceData(Integer classId, int position) {
    }
    private void onEvent(AdminHomeResponse data) {
        iView.getManagerView(data);
    }

}
