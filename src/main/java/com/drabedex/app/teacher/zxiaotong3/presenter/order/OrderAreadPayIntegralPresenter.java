/*
 * Presenter for a paid goods-order list: getPayOrder requests one page of the user's orders with
 * the given classify, page, size and type values on the io scheduler, with results observed on the
 * Android main thread, and onEvent passes a response with code 200 to the view or toasts its
 * message otherwise.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderareadPayIntegralView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAreadPayIntegralPresenter extends BaseIPresenter<OrderareadPayIntegralView> {
    public OrderAreadPayIntegralPresenter(OrderareadPayIntegralView iView) {
        super(iView);
    }

    //获取用户商品订单已付款
    public void getPayOrder(long userId, int classify, int page, int size, int type) {
        NetHelper.instance().getOrderApi().getgoodData(userId, classify, page, size, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<OrderGoodResponse>() {
                    @Override
                    public void onNext(OrderGoodResponse orderGoodResponse) {
                        onEvent(orderGoodResponse);
                    }

                });
    }

    /**
     * Any code other than exactly 200, including other 2xx values, only toasts the server message.
     */
    public void onEvent(OrderGoodResponse response) {
        if (response.getCode() == 200) {
            iView.showGoodData(response);
        } else {
            showToast(response.getMsg());
        }
    }

}
