/*
 * Loads the signed-in user's virtual-goods list into an adapter when the presenter is initialised.
 * initPresenter first builds an adapter with an empty list. It then calls the app API with the
 * token and userId stored in MySPreferences, showing a loading dialog during the request. The
 * response fills that same adapter on the main thread, and the view reaches the adapter through
 * the getter.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderTaskCourseServiceAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderTaskCourseServiceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrderTaskCourseServicePresenter extends BaseIPresenter<OrderTaskCourseServiceView> {
    private OrderTaskCourseServiceAdapter orderTaskCourseServiceAdapter;

    public OrderTaskCourseServicePresenter(OrderTaskCourseServiceView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        // The adapter starts with an empty list, so the getter returns a usable adapter before the
        // request finishes.
        orderTaskCourseServiceAdapter = new OrderTaskCourseServiceAdapter(getActivity(), new ArrayList<>());
        NetHelper.instance().getAppApi().virtualGoodsNumber(MySPreferences.getStringData("token"), MySPreferences.getLong("userId"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<VirtualGoodsNumberResponse>() {
                    @Override
                    public void onNext(VirtualGoodsNumberResponse virtualGoodsNumberResponse) {
                        // The status travels in getMsg rather than a numeric code. "200" shows the
                        // returned items, "319" replaces the list with an empty one, and any other
                        // value is itself shown as a toast.
                        if (virtualGoodsNumberResponse.getMsg().equals("200")) orderTaskCourseServiceAdapter.setNewData(virtualGoodsNumberResponse.getSuccess());
                        else if (virtualGoodsNumberResponse.getMsg().equals("319")) orderTaskCourseServiceAdapter.setNewData(new ArrayList<>());
                        else showToast(virtualGoodsNumberResponse.getMsg());
                    }
                }.openLoadingDialog(getActivity()));
    }

    public OrderTaskCourseServiceAdapter getOrderTaskCourseServiceAdapter() {
        return orderTaskCourseServiceAdapter;
    }

}
