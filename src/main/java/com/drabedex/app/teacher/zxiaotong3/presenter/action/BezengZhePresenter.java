/*
 * Sends a registration cancellation for one registration id and hands the server's reply to the
 * attached view. The request runs on an RxJava io thread, and the reply is delivered on the
 * Android main thread. A loading dialog is open on the presenter's activity while the request is
 * pending, and errors fall through to BaseNetCallBack's own handling.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action;

import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.view.action.BezengZheView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BezengZhePresenter extends BaseIPresenter<BezengZheView> {

    public BezengZhePresenter(BezengZheView view) {
        super(view);
    }

    /**
     * The reply reaches the view only through onEvent, whatever its code, and nothing is kept in
     * the presenter.
     */
    public void cancelRgist(int registrationId) {
        NetHelper.instance()
                .getActionApi()
                .cancelRigst(registrationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<CancelRegistrationResponse>() {

            @Override
            public void onNext(CancelRegistrationResponse cancelRegistrationResponse) {
                onEvent(cancelRegistrationResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }.openLoadingDialog(getActivity()));
    }

    private void onEvent(CancelRegistrationResponse cancelRegistrationResponse) {
        iView.getCacelMessage(cancelRegistrationResponse);
    }
}
