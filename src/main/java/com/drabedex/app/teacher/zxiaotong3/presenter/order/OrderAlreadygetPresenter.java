/*
 * Fetches one page of orders through getgoodData and hands a successful response to the view's
 * showGoodDataee, or shows the server message as a toast. The network call runs on the io
 * scheduler, with results delivered on the main thread.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAlreadygetView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderAlreadygetPresenter extends BaseIPresenter<OrderAlreadygetView> {
    public OrderAlreadygetPresenter(OrderAlreadygetView iView) {
        super(iView);
    }


  /**
   * All five arguments pass straight through, so the caller chooses the order type, status and
   * paging.
   */
  public  void getPayOrder(long userId,int orderType,int pageNum,int pageSize,int status){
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
     * This is public, so a response can be handled directly. The code is compared as the int 200.
     */
    public void onEvent(OrderGoodResponse cn){
        if (cn.getCode()==200){
            iView.showGoodDataee(cn);
        }else{
            showToast(cn.getMsg());
        }
    }
}
