/*
 * Loads and acts on one order's details for the order screen, using the order id and order-state
 * enum passed in the launching intent. initPresenter reads the enum, creates the adapter and
 * fetches the details from either the cash-goods or the points-goods endpoint. The matching
 * onEvent overload then hands the buyer, creation time, detail and invoice to the view and the
 * goods list to the adapter. Cancel, confirm-receipt and transaction-number calls map the same
 * enum to a numeric type (1 cash, 2 points, 0 other). alreadyEvaluate and alreadyAfterSale flip
 * flags on adapter rows in place.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.CancelOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ShouOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GoodsDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BpOrderDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CanCelOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReceiptResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TransactionNumberResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderDetailsAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrderDetailsPresenter extends BaseIPresenter<OrderDetailsView> {

    /**
     * Created in initPresenter with an empty list, filled by setNewData when a response arrives,
     * and set to null in free.
     */
    private OrderDetailsAdapter orderDetailsAdapter;
    /**
     * Holds the detail from the last 200 response of either kind; it stays null until such a
     * response carries a detail.
     */
    private OrderDetailDtosEntity orderDetailDtosEntity;
    /**
     * Decides which detail endpoint initPresenter calls and which numeric type the cancel, receipt
     * and transaction-number requests send.
     */
    private OrderDetailsView.OrderDetailsEnum orderDetailsEnum;

    public OrderDetailsPresenter(OrderDetailsView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        // The adapter gets the same ORDER_DETAILS_ENUM extra and starts with no rows, so goods
        // appear only after a response calls setNewData.
        orderDetailsAdapter = new OrderDetailsAdapter(getActivity(), new ArrayList<>(), (OrderDetailsView.OrderDetailsEnum) getIntent().
                getSerializableExtra("ORDER_DETAILS_ENUM"));
        // A missing ORDER_ID extra yields -1. Each request below reads the extra again rather than
        // caching it.
        orderDetailsAdapter.setOrderId(getIntent().getIntExtra("ORDER_ID", -1));
        //需要判断是 钱的商品还是 积分商品
        orderDetailsEnum = (OrderDetailsView.OrderDetailsEnum) getIntent().
                getSerializableExtra("ORDER_DETAILS_ENUM");
        // The cash and points groups share no constant, so at most one of the two requests is
        // sent. A null or other enum value sends neither, and the screen gets no data.
        if (isMoneyGoods(orderDetailsEnum)) {
            NetHelper.instance().getOrderApi().orderDetail(getIntent().getIntExtra("ORDER_ID", -1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new BaseNetCallBack<OrderDetailResponse>() {
                                @Override
                                public void onNext(OrderDetailResponse orderDetailResponse) {
                                    // Exceptions from onEvent, such as a null getData(), are only
                                    // printed here. The view then gets neither data nor an
                                    // onNetError call.
                                    try {
                                        onEvent(orderDetailResponse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base callback's error handling runs first, then the view
                                    // gets a fixed network-error message.
                                    super.onError(e);
                                    try {
                                        iView.onNetError("网络异常");
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }.openLoadingDialog(getActivity())
                    );
        }
        if (isIntegralGoods(orderDetailsEnum)) {
            NetHelper.instance().getOrderApi().bpOrderDetail(getIntent().
                    getIntExtra("ORDER_ID", -1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new BaseNetCallBack<BpOrderDetailResponse>() {
                                @Override
                                public void onNext(BpOrderDetailResponse orderDetailResponse) {
                                    try {
                                        onEvent(orderDetailResponse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    try {
                                        iView.onNetError("网络异常");
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }.openLoadingDialog(getActivity())
                    );
        }
    }

    /**
     * Handles the cash-goods response; each part goes out only when it is present, so a response
     * missing one part still fills the others.
     */
    private void onEvent(OrderDetailResponse orderDetailResponse) throws Exception {
        // On any code other than 200, only the server's message reaches the view through
        // onNetError.
        if (orderDetailResponse.getCode() == 200) {

            if (orderDetailResponse.getData().getBuyerDto() != null) {
                iView.onBuyerDtoEntity(orderDetailResponse.getData().getBuyerDto());
            }

            // The creation time is forwarded only when it is a non-empty string; an empty time
            // leaves whatever the view already shows.
            if (orderDetailResponse.getData().getOrderDetailDto() != null
                    && !TextUtils.isEmpty(orderDetailResponse.getData().getOrderDetailDto().getCreateTime())
                    ) {
                iView.onCreateTime(orderDetailResponse.getData().getOrderDetailDto().getCreateTime());
            }

            if (orderDetailResponse.getData().getGoodsDtos() != null) {
                // setNewData replaces the adapter's whole list rather than appending to it.
                orderDetailsAdapter.setNewData(orderDetailResponse.getData().getGoodsDtos());
            }

            if (orderDetailResponse.getData().getOrderDetailDto() != null) {
                OrderDetailDtosEntity orderDetailDtosEntity = orderDetailResponse.getData().getOrderDetailDto();
                // Kept for getOrderDetailDtosEntity. The member flag goes to the adapter before
                // the view gets the detail.
                this.orderDetailDtosEntity = orderDetailDtosEntity;
                orderDetailsAdapter.setVip(orderDetailDtosEntity.getMember());
                iView.onOrderDetailDtosEntity(orderDetailResponse.getData().getOrderDetailDto());
            }

            // Of the invoice list, only the first entry is passed on; a null or empty list skips
            // the call.
            if (orderDetailResponse.getData().getInvoices() != null && orderDetailResponse.getData().getInvoices().size() > 0) {
                iView.onInvoicesEntity(orderDetailResponse.getData().getInvoices().get(0));
            }

        } else {
            iView.onNetError(orderDetailResponse.getMsg());
        }
    }

    /**
     * Points-goods counterpart of the handler above. It reads the Bp-prefixed fields, has no
     * invoice step, and sets the adapter's member flag before loading the goods list.
     */
    public void onEvent(BpOrderDetailResponse orderDetailResponse) throws Exception {
        if (orderDetailResponse.getCode() == 200) {

            if (orderDetailResponse.getData().getBpBuyerDto() != null) {
                iView.onBuyerDtoEntity(orderDetailResponse.getData().getBpBuyerDto());
            }

            if (orderDetailResponse.getData().getBpOrderDetailDto() != null
                    && !TextUtils.isEmpty(orderDetailResponse.getData().getBpOrderDetailDto().getCreateTime())
                    ) {
                iView.onCreateTime(orderDetailResponse.getData().getBpOrderDetailDto().getCreateTime());
            }

            if (orderDetailResponse.getData().getBpOrderDetailDto() != null) {
                OrderDetailDtosEntity orderDetailDtosEntity = orderDetailResponse.getData().getBpOrderDetailDto();
                this.orderDetailDtosEntity = orderDetailDtosEntity;
                orderDetailsAdapter.setVip(orderDetailDtosEntity.getMember());
                iView.onOrderDetailDtosEntity(orderDetailResponse.getData().getBpOrderDetailDto());
            }

            if (orderDetailResponse.getData().getBpGoodsDtos() != null) {
                orderDetailsAdapter.setNewData(orderDetailResponse.getData().getBpGoodsDtos());
            }

        } else {
            iView.onNetError(orderDetailResponse.getMsg());
        }
    }

    /**
     * Returns null until a successful detail response has arrived.
     */
    public OrderDetailDtosEntity getOrderDetailDtosEntity() {
        return orderDetailDtosEntity;
    }

    public OrderDetailsAdapter getOrderDetailsAdapter() {
        return orderDetailsAdapter;
    }

    /**
     * Marks as commented only the first row whose sku id equals commoditySkuId; later rows with
     * the same sku are left unchanged. The list is redrawn even when nothing matched.
     */
    public void alreadyEvaluate(EvaluateGoodsEntity evaluateGoodsEntity) {
        for (GoodsDtosEntity goodsDtosEntity : orderDetailsAdapter.getData()) {
            if (goodsDtosEntity.getSkuId() == evaluateGoodsEntity.commoditySkuId) {
                goodsDtosEntity.setCommentStatus(true);
                break;
            }
        }
        orderDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as alreadyEvaluate but sets the after-sale flag. For example, skuId 42 flags
     * the first row with sku 42.
     */
    public void alreadyAfterSale(int skuId) {
        for (GoodsDtosEntity goodsDtosEntity : orderDetailsAdapter.getData()) {
            if (goodsDtosEntity.getSkuId() == skuId) {
                goodsDtosEntity.setAfterStatus(true);
                break;
            }
        }
        orderDetailsAdapter.notifyDataSetChanged();
    }

    public void cancleOrder() {
        // Worked values: PAID gives 1; INTEGRAL_SHIPPED first gives 0, then the second check
        // raises it to 2; null stays 0.
        int type = isMoneyGoods(orderDetailsEnum) ? 1 : 0;
        if (isIntegralGoods(orderDetailsEnum)) {
            type = 2;
        }
        // A copy is needed because type is reassigned above, so it is not effectively final and
        // the anonymous callback could not capture it.
        int finalType = type;
        NetHelper.instance().getOrderApi().getCanCelOrder(getIntent().
                getIntExtra("ORDER_ID", -1), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseNetCallBack<CanCelOrderResponse>() {
                            @Override
                            public void onNext(CanCelOrderResponse cancleOrderResponse) {
                                if (cancleOrderResponse.getCode() == 200) {
                                    showToast("订单取消成功");
                                    // Only on success, the event carries the order id and the same
                                    // type, so listeners can tell cash from points orders.
                                    EventBus.getDefault().post(new CancelOrderEvent(getIntent().getIntExtra("ORDER_ID", -1), finalType));
                                } else {
                                    showToast(cancleOrderResponse.getMsg());
                                }
                            }
                        }.openLoadingDialog(getActivity())
                );
    }

    public void confirmReceipt() {
        int type = isMoneyGoods(orderDetailsEnum) ? 1 : 0;
        if (isIntegralGoods(orderDetailsEnum)) {
            type = 2;
        }
        int finalType = type;
        // The user id comes from stored preferences as a long, alongside the intent's order id and
        // the mapped type.
        NetHelper.instance().getOrderApi().receipt(MySPreferences.getLong("userId"),
                getIntent().getIntExtra("ORDER_ID", -1), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<ReceiptResponse>() {
                    @Override
                    public void onNext(ReceiptResponse receiptResponse) {
                        if (receiptResponse.getCode() == 200) {
                            showToast("确认收货成功");
                            // A nonzero coupon count produces a second toast; for example, 3 turns
                            // the template into "您已获得3张返利券".
                            if (receiptResponse.getData().getCouponsData() != 0) {
                                showToast("您已获得{count}张返利券".replace("{count}", String.valueOf(receiptResponse.getData().getCouponsData())));
                            }
                            EventBus.getDefault().post(new ShouOrderEvent(getIntent().getIntExtra("ORDER_ID", -1), finalType));
                            // The event is posted before the activity finishes, so listeners get
                            // it while this screen is still closing.
                            getActivity().finish();
                        } else {
                            showToast(receiptResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Uses the same enum-to-type mapping as cancleOrder; no final copy is needed because the
     * callback does not use the type.
     */
    public void transactionNumber() {
        int type = isMoneyGoods(orderDetailsEnum) ? 1 : 0;
        if (isIntegralGoods(orderDetailsEnum)) {
            type = 2;
        }
        NetHelper.instance().getOrderApi().transactionNumber(getIntent().getIntExtra("ORDER_ID", -1), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<TransactionNumberResponse>() {
                    @Override
                    public void onNext(TransactionNumberResponse transactionNumberResponse) {
                        if (transactionNumberResponse.getCode() == 200) {
                            try {
                                // Any exception thrown by the view here is printed and otherwise
                                // ignored.
                                iView.transactionNumberUpdate(transactionNumberResponse.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(transactionNumberResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity())
                );
    }

    @Override
    protected void free() {
        // After this, getOrderDetailsAdapter returns null.
        orderDetailsAdapter = null;
    }

    /**
     * Cash-order states; null or any points state returns false.
     */
    public static boolean isMoneyGoods(OrderDetailsView.OrderDetailsEnum orderDetailsEnum) {
        return orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SUBSTITUTE_PAYMENT//待付款
                || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.PAID//已付款
                || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SHIPPED//已出货
                || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.RECEIVED_GOODS//已收货
                ;
    }

    /**
     * Points-order states; none of them overlaps the cash list above, so at most one of the two
     * checks is true.
     */
    public static boolean isIntegralGoods(OrderDetailsView.OrderDetailsEnum orderDetailsEnum) {
        return orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SUBSTITUTE_PAYMENT//积分待付款
                || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_PAID//积分已付款
                || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SHIPPED//积分已出货
                || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_RECEIVED_GOODS//积分已收货
                ;
    }

}
