/*
 * On start, it fetches one after-sale record by the service id in the Intent and spreads its parts
 * to the view. The commodity detail becomes the first adapter row, and its numeric status is
 * mapped to an ApplyIdentification. The order, application and result details, refund time and
 * shop phone are also passed on. The response, commodity detail and customer id are kept for the
 * getters and for saveUserVisit, which depends on a successful load having arrived. Three static
 * helpers sort statuses into pending, completed and failed groups.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterCommodityDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AppAfterSaleDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SaveUserVisitResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderAfterSaleAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderAfterSaleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderAfterSalePresenter extends BaseIPresenter<OrderAfterSaleView> {

    private OrderAfterSaleAdapter afterSaleAdapter;
    private String customerId;
    /**
     * Assigned on every successful response, even when the commodity detail is null.
     */
    private AfterCommodityDetailEntity afterCommodityDetailEntity;
    /**
     * Stays null until a response with code 200 arrives, and saveUserVisit reads it.
     */
    private AppAfterSaleDetailResponse appAfterSaleDetailResponse;

    public OrderAfterSalePresenter(OrderAfterSaleView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        afterSaleAdapter = new OrderAfterSaleAdapter(getActivity(), new ArrayList<>());
        // A missing service id is sent as -1, the default of getIntExtra.
        NetHelper.instance().getOrderApi().appAfterSaleDetail(getIntent().getIntExtra("INTENT_SERVICE_ID", -1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AppAfterSaleDetailResponse>() {
                    @Override
                    public void onNext(AppAfterSaleDetailResponse appAfterSaleDetailResponse) {
                        onEvent(appAfterSaleDetailResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A network failure reports a fixed message through the same hook that
                        // non-200 codes use.
                        iView.onNetServiceError("网络异常");
                    }
                }.openLoadingDialog(getActivity()));
    }

    private void onEvent(AppAfterSaleDetailResponse response) {
        if (response.getCode() == 200) {
            appAfterSaleDetailResponse = response;
            // This is assigned before the null check below, so after a successful reply without a
            // commodity the getter returns null.
            afterCommodityDetailEntity = response.getData().getCommodityDetail();
            if (response.getData().getCommodityDetail() != null) {
                // The row is inserted at position 0, ahead of any existing rows.
                afterSaleAdapter.add(0, response.getData().getCommodityDetail());
                // Codes 1 to 3 map to the STAY values, 4 to 6 to ALREADY, 7 to 9 to FAIL, and 10
                // to IN_PROCESSING. For example, status 5 gives ALREADY_RETREAT_GOODS. Any other
                // value calls nothing, so the view keeps whatever status it had.
                switch (response.getData().getCommodityDetail().getStatus()){
                    case 1:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.STAY_RETREAT_MONEY);
                        break;
                    case 2:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.STAY_RETREAT_GOODS);
                        break;
                    case 3:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.STAY_CHANGE_GOODS);
                        break;
                    case 4:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.ALREADY_RETREAT_MONEY);
                        break;
                    case 5:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.ALREADY_RETREAT_GOODS);
                        break;
                    case 6:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.ALREADY_CHANGE_GOODS);
                        break;
                    case 7:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.FAIL_RETREAT_MONEY);
                        break;
                    case 8:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.FAIL_RETREAT_GOODS);
                        break;
                    case 9:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.FAIL_CHANGE_GOODS);
                        break;
                    case 10:
                        iView.onCommodityStatus(OrderAfterSaleView.ApplyIdentification.IN_PROCESSING);
                        break;
                }
            }
            if (response.getData().getOrderDetail() != null) {
                iView.onOrderAfterDetailEntity(response.getData().getOrderDetail());
            }
            if(response.getData().getApplicationDetail()!=null){
                iView.onApplicationDetail(response.getData().getApplicationDetail());
            }
            // When the result detail is absent, onRefundTime still receives an empty string, so
            // the view always gets a refund time value.
            if (response.getData().getResultDetail() != null) {
                iView.onAfaterResultDetailEntity(response.getData().getResultDetail());
                iView.onRefundTime(response.getData().getResultDetail().getRefundTime());
            } else {
                iView.onRefundTime("");
            }
            // TextUtils.isEmpty treats both null and "" as empty, so only a real phone number is
            // forwarded.
            if(!TextUtils.isEmpty(response.getData().getShopPhone())){
                iView.onContactPhone(response.getData().getShopPhone());
            }
            // The customer id is updated only on code 200. Otherwise it keeps its previous value.
            customerId = response.getData().getCustomerId();
        } else {
            iView.onNetServiceError(response.getMsg());
        }
    }

    public AfterCommodityDetailEntity getAfterCommodityDetailEntity() {
        return afterCommodityDetailEntity;
    }

    public String getCustomerId() {
        return customerId;
    }

    public OrderAfterSaleAdapter getAfterSaleAdapter() {
        return afterSaleAdapter;
    }

    /**
     * Returns true only for the three STAY values. null and every other value give false.
     */
    public static boolean isGoodsStay(OrderAfterSaleView.ApplyIdentification status){
        if(status== OrderAfterSaleView.ApplyIdentification.STAY_RETREAT_MONEY
                || status== OrderAfterSaleView.ApplyIdentification.STAY_RETREAT_GOODS
                || status== OrderAfterSaleView.ApplyIdentification.STAY_CHANGE_GOODS){
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the three ALREADY values.
     */
    public static boolean isGoodsAlrady(OrderAfterSaleView.ApplyIdentification status){
        if(status== OrderAfterSaleView.ApplyIdentification.ALREADY_RETREAT_MONEY
                || status== OrderAfterSaleView.ApplyIdentification.ALREADY_RETREAT_GOODS
                || status== OrderAfterSaleView.ApplyIdentification.ALREADY_CHANGE_GOODS){
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the three FAIL values.
     */
    public static boolean isGoodsFail(OrderAfterSaleView.ApplyIdentification status){
        if(status== OrderAfterSaleView.ApplyIdentification.FAIL_RETREAT_MONEY
                || status== OrderAfterSaleView.ApplyIdentification.FAIL_RETREAT_GOODS
                || status== OrderAfterSaleView.ApplyIdentification.FAIL_CHANGE_GOODS){
            return true;
        }
        return false;
    }

    /**
     * Requires appAfterSaleDetailResponse from a successful load. shopId is parsed with
     * Integer.valueOf, which throws NumberFormatException for non-numeric text. The visit time is
     * the current device-local time formatted as yyyy-MM-dd HH:mm:ss. The reply is ignored, and
     * errors go to the base callback.
     */
    public void saveUserVisit(){
        NetHelper.instance().getOrderApi().saveUserVisit(MySPreferences.getLong("userId"), Integer.valueOf(appAfterSaleDetailResponse.getData().getShopId()), appAfterSaleDetailResponse.getData().getShopName(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<SaveUserVisitResponse>() {
                    @Override
                    public void onNext(SaveUserVisitResponse saveUserVisitResponse) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
