/*
 * Pages through the signed-in user's customer-service records five at a time and adds each page to
 * an adapter created in initPresenter. The server's last-page flag decides which adapter method
 * receives the rows. A code other than 200 shows the server message.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectByUserIdResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.CustomerServiceAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.CustomerServiceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CustomerServicePresenter extends BaseIPresenter<CustomerServiceView> {

    private CustomerServiceAdapter customerServiceAdapter;

    public CustomerServicePresenter(CustomerServiceView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        customerServiceAdapter = new CustomerServiceAdapter(getActivity(), new ArrayList<>());
    }

    public void selectCustomer(int pageNum) {
        // The page size is fixed at 5. pageNum comes from the caller, so the caller must advance
        // it between calls.
        NetHelper.instance().getOrderApi().selectByUserId((int) MySPreferences.getLong("userId"), pageNum, 5)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<SelectByUserIdResponse>() {
                    @Override
                    public void onNext(SelectByUserIdResponse selectByUserIdResponse) {
                        if(selectByUserIdResponse.getCode()==200){
                            // The last page goes to addCompleteData and any other page goes to
                            // addLoadData, chosen only by the isIsLastPage flag.
                            if (selectByUserIdResponse.getData().isIsLastPage()) {
                                customerServiceAdapter.addCompleteData(selectByUserIdResponse.getData().getList());
                            }else{
                                customerServiceAdapter.addLoadData(selectByUserIdResponse.getData().getList());
                            }
                        }else{
                            // The message is shown through ToastUtile with the activity, not
                            // through the base showToast.
                            ToastUtile.showText(getActivity(), selectByUserIdResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override only delegates to the base error handling.
                        super.onError(t);
                    }
                });
    }

    public CustomerServiceAdapter getCustomerServiceAdapter() {
        return customerServiceAdapter;
    }
}
