/*
 * Sends a manager id and a mobile number to the AI api's getupdateManager call on an IO thread and
 * passes the reply to the view on the main thread. A loading dialog is shown against the activity
 * while the call runs. The reply uses the UpdateClassNameResponse type.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.UpdateManagerinformationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateManagerinformationPresenter extends BaseIPresenter<UpdateManagerinformationView> {


    public UpdateManagerinformationPresenter(UpdateManagerinformationView iView) {
        super(iView);
    }

    /**
     * No code check is made here, so every reply reaches the view, including non-200 ones, and the
     * view must read the code itself.
     */
    public void updateManager(int managerId,String mobile) {
        NetHelper.instance().getAiApi().getupdateManager(managerId,mobile)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseNetCallBack<UpdateClassNameResponse>() {
                   @Override
                   public void onNext(UpdateClassNameResponse getData) {
                       onEvent(getData);
                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                   }
               }.openLoadingDialog(getActivity()));
    }
    /**
     * Private, so replies reach the view only through the updateManager callback.
     */
    private void onEvent(UpdateClassNameResponse response) {
        iView.updateManager(response);
    }
}
