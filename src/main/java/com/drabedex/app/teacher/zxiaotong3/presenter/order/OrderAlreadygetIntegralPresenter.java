/*
 * Requests one page of orders and passes a successful response to the view's showGoodDataee. Any
 * other code is shown as a toast. The query runs on the io scheduler and the response is handled
 * on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygetIntegralView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAlreadygetIntegralPresenter extends BaseIPresenter<OrderAlreadygetIntegralView> {
    public OrderAlreadygetIntegralPresenter(OrderAlreadygetIntegralView iView) {
        super(iView);
    }

   /**
    * The user id, order type, page number, page size and status are forwarded unchanged to
    * getgoodData. No loading dialog is opened.
    */
   public void getPayOrder(long userId,int orderType,int pageNum,int pageSize,int status){
        NetHelper.instance().getOrderApi()
                .getgoodData(userId,orderType,pageNum,pageSize,status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<OrderGoodResponse>() {
                    @Override
                    public void onNext(OrderGoodResponse orderGoodResponse) {
                        onEvent(orderGoodResponse);
                    }
                });
    }
    /**
     * Only code 200 reaches the view. Every other code shows the server's message.
     */
    public void onEvent(OrderGoodResponse cn){
        if (cn.getCode()==200){
            iView.showGoodDataee(cn);
        }else{
            showToast(cn.getMsg());
        }
    }
}
