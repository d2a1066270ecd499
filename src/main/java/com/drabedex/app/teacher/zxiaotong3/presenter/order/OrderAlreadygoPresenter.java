/*
 * Presenter for a goods-order list that fetches paged orders and confirms receipt of a single SKU
 * within an order. Calls go through the shared order API, are subscribed on the io scheduler and
 * observed on the Android main thread, then routed to overloaded onEvent handlers that either
 * update the view or toast the server message. Only a response code of 200 counts as success.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReceiptResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAlreadygoPresenter extends BaseIPresenter<OrderAlreadygoView> {
    public OrderAlreadygoPresenter(OrderAlreadygoView iView) {
        super(iView);
    }

    //获取用户商品订单
    public void getPayOrder(long userId, int classify, int page, int size, int type) {
        NetHelper.instance().getOrderApi().getgoodData(userId, classify, page, size, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<OrderGoodResponse>() {
                    @Override
                    public void onNext(OrderGoodResponse orderGoodResponse) {
                        onEvent(orderGoodResponse);
                    }

                    // This override only calls the base handler, so errors get exactly the
                    // BaseNetCallBack treatment.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void onEvent(OrderGoodResponse response) {
        if (response.getCode() == 200) {
            iView.showGoodData(response);
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * The stored "userId" preference is used as the member id, and unlike the list query this
     * callback is wrapped with openLoadingDialog on the current activity before subscribing.
     */
    public void getqueShouData(int orderId, int skuId) {
        long memberId = MySPreferences.getLong("userId");
        NetHelper.instance().getOrderApi().receipt(memberId, orderId,skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ReceiptResponse>() {
                    @Override
                    public void onNext(ReceiptResponse receiptResponse) {
                        onEvent(receiptResponse, orderId);
                    }
                }.openLoadingDialog(getActivity()));
    }

    public void onEvent(ReceiptResponse response, int orderId) {
        if (response.getCode() == 200) {
            iView.showGoodShou(response, orderId);
            int couponsData = response.getData().getCouponsData();
            // The coupon count is put into the {count} placeholder, so 3 yields 您已获得3张返利券; this
            // toast follows the view update and is skipped when the count is 0.
            if (couponsData!=0){
                String temp = "您已获得{count}张返利券";
                temp = temp.replace("{count}",String.valueOf(response.getData().getCouponsData()));
                showToast(temp);
            }
        } else {
            showToast(response.getMsg());
        }
    }
}
