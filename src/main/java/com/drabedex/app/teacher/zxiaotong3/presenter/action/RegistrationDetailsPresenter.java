/*
 * Fetches the join list for one order number and forwards the reply unchanged to the view's
 * getJoinList. The request runs on an RxJava io thread, with results on the Android main thread.
 * No loading dialog is opened, and errors go to BaseNetCallBack's default handling.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.view.action.RegistrationDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegistrationDetailsPresenter extends BaseIPresenter<RegistrationDetailsView> {

    public RegistrationDetailsPresenter(RegistrationDetailsView view) {
        super(view);
    }

    /**
     * No code check is done here, so a non-success reply still reaches the view.
     */
    public void getListByOrder(String orderNo) {
        NetHelper.instance()
                .getActionApi()
                .findJoinList(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<SelectJoinListByOrderResponse>() {

            @Override
            public void onNext(SelectJoinListByOrderResponse selectJoinListByOrderResponse) {
                onEvent(selectJoinListByOrderResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void onEvent(SelectJoinListByOrderResponse selectJoinListByOrderResponse) {
        iView.getJoinList(selectJoinListByOrderResponse);
    }
}
