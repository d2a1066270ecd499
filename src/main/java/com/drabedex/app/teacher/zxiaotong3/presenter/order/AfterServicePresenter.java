/*
 * Fetches one page of after-service data filtered by refund status and gives a successful response
 * to the view. Any other code is shown as a toast. Work runs on the io scheduler, results arrive
 * on the main thread, and failures are handled by the base callback.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.AfterServiceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AfterServicePresenter extends BaseIPresenter<AfterServiceView> {

    public AfterServicePresenter(AfterServiceView iView) {
        super(iView);
    }

    /**
     * The paging values are forwarded as they are, so the caller keeps track of which page comes
     * next.
     */
    public void responseAfterServiceData(long userId, int refundStatus, int pageIndex, int pagerSize) {
        NetHelper.instance().getOrderApi().getAfterServiceData(userId, refundStatus, pageIndex, pagerSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AfterServiceResponse>() {
                    @Override
                    public void onNext(AfterServiceResponse afterServiceResponse) {
                        onEvent(afterServiceResponse);
                    }
                });
    }

    /**
     * Only code 200 reaches showAfterServiceData. Every other code surfaces the server's message
     * instead.
     */
    public void onEvent(AfterServiceResponse cn) {
        if (cn.getCode() == 200) {
            iView.showAfterServiceData(cn);
        } else {
            showToast(cn.getMsg());
        }
    }
}
