/*
 * Presenter that loads a user's goods orders page by page and confirms receipt of an order item,
 * passing results to its view. Each request runs on the RxJava io scheduler and is observed on the
 * Android main thread, so the onEvent handlers that touch the view run on the UI thread. Both
 * flows treat a response code of 200 as success and otherwise toast the server's message. The
 * receipt flow reads the member id from stored preferences instead of taking it as an argument.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReceiptResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygoIntegralView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAlreadygoIntegralPresenter extends BaseIPresenter<OrderAlreadygoIntegralView> {
    public OrderAlreadygoIntegralPresenter(OrderAlreadygoIntegralView iView) {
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
                });
    }

    /**
     * Success means a code of exactly 200; any other code only shows the response's msg as a toast
     * and leaves the view untouched.
     */
    public void onEvent(OrderGoodResponse response) {
        if (response.getCode() == 200) {
            iView.showGoodData(response);
        } else {
            showToast(response.getMsg());
        }
    }

    public void getqueShouData(int orderId, int skuId) {
        // The member id comes from the preference stored under "userId"; orderId is captured by
        // the callback so the view is told which order was confirmed.
        long memberId = MySPreferences.getLong("userId");
        NetHelper.instance().getOrderApi().receipt(memberId,orderId,skuId)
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
            // The coupon toast appears only for a non-zero count, e.g. a count of 2 gives
            // 您已获得2张返利券; with 0 only the view update happens.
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
