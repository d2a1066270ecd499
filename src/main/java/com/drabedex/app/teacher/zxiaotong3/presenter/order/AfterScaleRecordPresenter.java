/*
 * Requests one page of after-service records and passes a successful response to the view, or
 * shows the server message as a toast. The request runs on the io scheduler and its result arrives
 * on the main thread. No loading dialog is opened for this request.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.AfterScaleRecordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AfterScaleRecordPresenter extends BaseIPresenter<AfterScaleRecordView> {

    private Object afterScaleRecordPresenter;

    public AfterScaleRecordPresenter(AfterScaleRecordView iView) {
        super(iView);
    }

    /**
     * All four arguments go straight into getAfterServiceData. appraiseState fills the same slot
     * that AfterServicePresenter fills with a refund status.
     */
    public void getafterScaleRecordPresenter(long userId, int appraiseState, int pageNum, int pageSize) {
        NetHelper.instance().getOrderApi().getAfterServiceData(userId, appraiseState, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AfterServiceResponse>() {
                    @Override
                    public void onNext(AfterServiceResponse afterServiceResponse) {
                        onEvent(afterServiceResponse);
                    }
                });
    }

    /**
     * This method is public, so a response can also be pushed in directly. The code is compared as
     * the int 200.
     */
    public void onEvent(AfterServiceResponse cn) {
        if (cn.getCode() == 200) {
            iView.showAfterService(cn);
        } else {
            showToast(cn.getMsg());
        }
    }
}
