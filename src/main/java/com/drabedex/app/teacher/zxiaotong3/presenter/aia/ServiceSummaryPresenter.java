/*
 * Fetches service-period data for the signed-in user's chosen school and passes the list to a
 * ServiceSummaryView. getServiceData sends the user id, the school id from AiHomePresenter's
 * chosen school and the caller's type, on the IO scheduler with a loading dialog. Code 200
 * delivers data.list to the view, while any other code shows the message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.view.aia.ServiceSummaryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServiceSummaryPresenter extends BaseIPresenter<ServiceSummaryView> {


    public ServiceSummaryPresenter(ServiceSummaryView iView) {
        super(iView);
    }


    /**
     * 获取总服务期数据
     */
    public void getServiceData(int type) {
        // A school must already be chosen in AiHomePresenter, because its getMySchoolId is read
        // here before the request starts.
        NetHelper.instance().getAiApi().getserviceOpenData(getUserId(), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId(), type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<AdminServiceResponse>() {
            @Override
            public void onNext(AdminServiceResponse adminServiceResponse) {
                if (adminServiceResponse.getCode() == 200)
                    iView.onEvent(adminServiceResponse.getData().getList());
                else
                    showToast(adminServiceResponse.getMsg());
            }

            // onNetFinish reaches the view after the base class's own finish handling has run.
            @Override
            public void onFinish() {
                super.onFinish();
                iView.onNetFinish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }.openLoadingDialog(getActivity()));
    }
}
