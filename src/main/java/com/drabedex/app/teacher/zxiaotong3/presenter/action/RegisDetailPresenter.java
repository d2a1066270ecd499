/*
 * Issues two actions on one registration, a refund and a cancellation, and passes the server's
 * reply to the view. Both calls run on an RxJava io thread, deliver on the Android main thread,
 * and show a loading dialog on the presenter's activity while pending. The two private onEvent
 * overloads are chosen by the reply type, so the refund reaches getReturnData and the cancellation
 * reaches getCacelMessage. Network errors go to BaseNetCallBack's default handling.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action;

import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.view.action.RegisDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisDetailPresenter extends BaseIPresenter<RegisDetailView> {

    public RegisDetailPresenter(RegisDetailView view) {
        super(view);
    }

    /**
     * 退款操作数据
     */
    public void returnPremium(int registrationId) {
        // The reply is passed on whatever its code, so checking for success is left to the view.
        NetHelper.instance()
                .getActionApi()
                .returnMoney(registrationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseNetCallBack<RefundResponse>() {

            @Override
            public void onNext(RefundResponse refundResponse) {
                onEvent(refundResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }.openLoadingDialog(getActivity()));
    }

    private void onEvent(RefundResponse refundResponse) {
        refundResponse.getMsg();
        iView.getReturnData(refundResponse);

    }

    /**
     * 取消报名
     */
    public void cancelRigstname(int registrationId) {
        // This is the same cancel request that BezengZhePresenter.cancelRgist sends.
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
