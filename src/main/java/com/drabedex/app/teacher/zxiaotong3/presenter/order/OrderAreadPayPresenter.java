/*
 * Presenter for a paid goods-order list that fetches one page of orders for the given user and
 * shows it through its view. The request is subscribed on the io scheduler, observed on the
 * Android main thread, and not wrapped with openLoadingDialog. Responses go to onEvent, which
 * forwards code 200 to showGoodData and otherwise toasts the server's msg.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderareadPayView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAreadPayPresenter extends BaseIPresenter<OrderareadPayView> {
    public OrderAreadPayPresenter(OrderareadPayView iView) {
        super(iView);
    }
    //获取用户商品订单已付款

    public void getPayOrder(long userId, int classify, int page, int size, int type) {
        NetHelper.instance().getOrderApi().getgoodData(userId, classify, page, size,type)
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
     * Only a code of exactly 200 reaches the view; any other response leaves the view untouched
     * apart from the toast.
     */
    public void onEvent(OrderGoodResponse response){
        if (response.getCode() == 200){
            iView.showGoodData(response);
        }else {
            showToast(response.getMsg());
        }
    }
}
