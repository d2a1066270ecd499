/*
 * Holds two getServiceData overloads with empty bodies and a private handler that forwards a
 * successful admin home response to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ServiceOpeningView;

public class ServiceOpeningPresenter extends BaseIPresenter<ServiceOpeningView> {
    public ServiceOpeningPresenter(ServiceOpeningView iView) {
        super(iView);


    }
    public void getServiceData(Integer page,int num){
    }
    public void getServiceData(Integer page,int num,int extra){
    }
    /**
     * Forwards only when the code is 200; any other response is dropped without a message.
     */
    private void onEvent(AdminHomeResponse response){
        if(response.getCode()==200){
            iView.serviceData(response);
        }
    }
}
