/*
 * Drives an after-sale refund application for one order item. On setup it builds a
 * RefundPartRequest keyed by the ORDER_ID and SKU_ID intent extras and asks the server for a
 * preview, handing the item's goods details and any templates to the view. Callers then fill that
 * same request through getRefundPartRequest, and onApplicationSubmission validates it, submits it
 * as a map, and on success reports the new after-service id and posts an OrderAfterSaleEvent. free
 * drops both fields.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import android.text.TextUtils;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.OrderAfterSaleEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AppOrderGoodsDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.request.RefundPartRequest;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PreRefundPartResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.RefundPartResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderApplyRefundView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderApplyRefundPresenter extends BaseIPresenter<OrderApplyRefundView> {

    private RefundPartRequest refundPartRequest;
    private AppOrderGoodsDtoEntity appOrderGoodsDtoEntity;

    public OrderApplyRefundPresenter(OrderApplyRefundView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        refundPartRequest = new RefundPartRequest();
        // APPLY_TYPE is read as a serializable enum; its ordinal plus one is sent as the preview
        // type, so the first constant maps to 1 and the second to 2.
        OrderApplyRefundView.ApplyType applyType = (OrderApplyRefundView.ApplyType) getIntent().getSerializableExtra("APPLY_TYPE");
        // Missing extras default to -1 for both the order id and the SKU id.
        refundPartRequest.setOrderId(getIntent().getIntExtra("ORDER_ID", -1));
        refundPartRequest.setSkuId(getIntent().getIntExtra("SKU_ID", -1));

        NetHelper.instance().getOrderApi().preRefundPart(getIntent().getIntExtra("ORDER_ID", -1),
                getIntent().getIntExtra("SKU_ID", -1),
                applyType.ordinal() + 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<PreRefundPartResponse>() {
                    @Override
                    public void onNext(PreRefundPartResponse refundOrderResponse) {
                        if (refundOrderResponse.getCode() == 200) {
                            // The goods entity is cached for getAppOrderGoodsDtoEntity before the
                            // view is told, and templates are forwarded only when the list is
                            // non-null and non-empty.
                            if (refundOrderResponse.getData().getAppOrderGoodsDto() != null) {
                                OrderApplyRefundPresenter.this.appOrderGoodsDtoEntity = refundOrderResponse.getData().getAppOrderGoodsDto();
                                iView.onAppOrderGoodsDto(refundOrderResponse.getData().getAppOrderGoodsDto());
                            }
                            if (refundOrderResponse.getData().getTemplates() != null && refundOrderResponse.getData().getTemplates().size() != 0) {
                                iView.onOrderTemplatesEntitys(refundOrderResponse.getData().getTemplates());
                            }
                        } else {
                            showToast(refundOrderResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    @Override
    protected void free() {
        appOrderGoodsDtoEntity = null;
        refundPartRequest = null;
    }

    public AppOrderGoodsDtoEntity getAppOrderGoodsDtoEntity() {
        return appOrderGoodsDtoEntity;
    }

    /**
     * Returns the live request object, so values set on it by callers are exactly what
     * onApplicationSubmission checks and sends.
     */
    public RefundPartRequest getRefundPartRequest() {
        return refundPartRequest;
    }

    public void onApplicationSubmission() {
        // Checks run in order and stop at the first failure: type, reason id, then the written
        // reason, which must be non-empty and at least 3 characters, so "ab" is rejected and "abc"
        // passes.
        if (refundPartRequest.getType() == null) {
            showToast("请选择售后类型");
            return;
        }

        if (refundPartRequest.getReasonId() == null) {
            showToast("请选择申请原因");
            return;
        }

        if (TextUtils.isEmpty(refundPartRequest.getResson())) {
            showToast("请填写具体原因");
            return;
        }

        if (refundPartRequest.getResson().length() < 3) {
            showToast("具体原因至少3个字");
            return;
        }

        // The request is flattened with NetHelper.objectToMap before sending; the event posted on
        // success carries the SKU id first and the order id second, both read again from the
        // intent.
        NetHelper.instance().getOrderApi().refundPart(NetHelper.objectToMap(refundPartRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<RefundPartResponse>() {
                    @Override
                    public void onNext(RefundPartResponse orderResponse) {
                        if (orderResponse.getCode() == 200) {
                            iView.onSubmission(orderResponse.getData().getAfterServiceId());
                            EventBus.getDefault().post(new OrderAfterSaleEvent(getIntent().getIntExtra("SKU_ID", -1),
                                    getIntent().getIntExtra("ORDER_ID", -1)));
                        } else {
                            showToast(orderResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));

    }
}
