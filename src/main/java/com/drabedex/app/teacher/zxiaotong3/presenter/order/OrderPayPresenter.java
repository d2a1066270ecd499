/*
 * Backs a list of cash-paid orders and mirrors OrderPayIntegralPresenter. It fetches pages of
 * orders, cancels an order and fetches a transaction number, but with type 1, the value
 * OrderDetailsPresenter sends for cash orders. A 200 response goes to the view, and any other code
 * shows the server message as a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CanCelOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TransactionNumberResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderPayView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderPayPresenter extends BaseIPresenter<OrderPayView> {

    private Object canCelData;

    public OrderPayPresenter(OrderPayView iView) {
        super(iView);
    }

    /**
     * The arguments are passed through unchanged, and the page request has no loading dialog
     * attached.
     */
    public void getPayOrder(long userId, int type, int status, int page, int pageSize) {

        NetHelper.instance().getOrderApi().getgoodData(userId, type, status, page, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseNetCallBack<OrderGoodResponse>() {
                    @Override
                    public void onNext(OrderGoodResponse orderGoodResponse) {
                        onEvent(orderGoodResponse);
                    }
                });
    }

    /**
     * Only code 200 counts as success; the full response, not just its data, goes to the view.
     */
    public void onEvent(OrderGoodResponse message) {
        if (message.getCode() == 200) {
            iView.showGoodData(message);
        } else {
            showToast(message.getMsg());
        }
    }


    /**
     * The caller supplies the order type passed to the cancel request.
     */
    public void getCanCelData(int orderId, int giftOrderType) {

        NetHelper.instance().getOrderApi().getCanCelOrder(orderId, giftOrderType).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseNetCallBack<CanCelOrderResponse>() {
                    @Override
                    public void onNext(CanCelOrderResponse canCelData) {
                        onEvent(canCelData);
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * On code 200 the full response goes to showCancelData; otherwise the server's message is
     * shown as a toast.
     */
    public void onEvent(CanCelOrderResponse message) {
        if (message.getCode() == 200) {
            iView.showCancelData(message);
        } else {
            showToast(message.getMsg());
        }
    }

    /**
     * The type is fixed at 1 for cash orders; a 200 response hands only the data to
     * transactionNumberUpdateTwo.
     */
    public void getTransactionNumber(Integer orderId){
        NetHelper.instance().getOrderApi().transactionNumber(orderId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<TransactionNumberResponse>() {
                    @Override
                    public void onNext(TransactionNumberResponse transactionNumberResponse) {
                        if (transactionNumberResponse.getCode() == 200) {

                            iView.transactionNumberUpdateTwo(transactionNumberResponse.getData());

                        } else {
                            showToast(transactionNumberResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

}
