/*
 * Shows one shop order's details for the order state passed in the launch intent.
 * initializationActivity reads that state once and uses it to set the title, attach the
 * presenter's goods adapter and add the operation buttons. Each OrderDetailsView data callback
 * then swaps a fragment into its container, so a repeated callback replaces that section rather
 * than adding to it. Button presses from OrderOperationButtonFragment and the cancel dialog are
 * passed to the presenter. EventBus events either close the screen or let the presenter mark goods
 * as evaluated or under after-sale. When the payment countdown expires, a CancelOrderEvent is
 * posted, and this activity's own CancelOrderEvent handler finishes it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.shopping.PaymentEvent;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.CancelOrderEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OrderAfterSaleEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OrderEvaluateEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BuyerDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GoodsDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.InvoicesEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.PromptBoxDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderCommodityComponentFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderCountDownFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderDetailsAddressFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderInformationFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderInvoiceInformationFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderLeavingMessageFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderOperationButtonFragment;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The activity passes itself as the listener to the operation-button fragment, the countdown
 * fragment and the cancel dialog, which is why it implements their three callback interfaces.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView, OrderOperationButtonFragment
        .OrderOperationButtonIonClick, View.OnClickListener, OrderCountDownFragment.OrderTimeOver {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.operation_btn_fragment)
    FrameLayout operationBtnFragment;
    @BindView(R.id.address_fragment)
    FrameLayout addressFragment;
    @BindView(R.id.goods_re)
    RecyclerView goodsRe;
    @BindView(R.id.order_commodity_component_fragment)
    FrameLayout orderCommodityComponentFragment;

    @BindView(R.id.order_leaving_message_fragment)
    FrameLayout orderLeavingMessageFragment;

    @BindView(R.id.order_invoices_fragment)
    FrameLayout orderInvoicesFragment;

    @BindView(R.id.order_information_fragment)
    FrameLayout orderInformationFragment;

    @BindView(R.id.alarm_clock)
    FrameLayout alarmClock;

    @BindView(R.id.net_error_show)
    TextView netErrorShow;

    /**
     * Read once from the intent; it decides the title, which fragments are added, whether the
     * integral tip and countdown appear, and whether a payment event finishes the screen.
     */
    private OrderDetailsView.OrderDetailsEnum orderDetailsEnum;


    @BindView(R.id.integral_tips_text)
    TextView integralTipsText;

    /**
     * The extra keys must match the reads in initializationActivity and timeOver; a missing
     * ORDER_ID later reads as -1.
     */
    public static void startActivity(Context context, int orderId, OrderDetailsView.OrderDetailsEnum
            orderDetailsEnum) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("ORDER_DETAILS_ENUM", orderDetailsEnum);
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }

    private PromptBoxDialog promptBoxDialog;


    @Override
    protected int pageId() {
        return 176;
    }

    @Override
    protected int initView() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // If the extra is absent this is null, so no title branch matches, the layout's title
        // stays, and no operation buttons are added.
        orderDetailsEnum = (OrderDetailsEnum) getIntent().getSerializableExtra
                ("ORDER_DETAILS_ENUM");
        // Each money state and its integral counterpart share one title; a state outside these
        // four pairs leaves the title unchanged.
        if (orderDetailsEnum == OrderDetailsEnum.SUBSTITUTE_PAYMENT || orderDetailsEnum == OrderDetailsEnum
                .INTEGRAL_SUBSTITUTE_PAYMENT) {
            tvTitle.setText("待付款订单");
        }
        if (orderDetailsEnum == OrderDetailsEnum.PAID || orderDetailsEnum == OrderDetailsEnum
                .INTEGRAL_PAID) {
            tvTitle.setText("已付款订单");
        }
        if (orderDetailsEnum == OrderDetailsEnum.SHIPPED || orderDetailsEnum == OrderDetailsEnum
                .INTEGRAL_SHIPPED) {
            tvTitle.setText("已发货订单");
        }
        if (orderDetailsEnum == OrderDetailsEnum.RECEIVED_GOODS || orderDetailsEnum == OrderDetailsEnum
                .INTEGRAL_RECEIVED_GOODS) {
            tvTitle.setText("已收货订单");
        }

        // The adapter belongs to the presenter, and onOrderDetailDtosEntity reads its rows, so the
        // goods list has to be filled before that callback for the member flag to be right.
        goodsRe.setAdapter(presenter.getOrderDetailsAdapter());
        // With nested scrolling off, scrolls on the list are not passed on to a nested-scrolling
        // parent.
        goodsRe.setNestedScrollingEnabled(false);
        goodsRe.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Only the awaiting-payment and shipped states, money or integral, get action buttons;
        // paid and received orders show none.
        if (orderDetailsEnum == OrderDetailsEnum.SUBSTITUTE_PAYMENT || orderDetailsEnum ==
                OrderDetailsEnum.SHIPPED || orderDetailsEnum == OrderDetailsEnum.INTEGRAL_SUBSTITUTE_PAYMENT ||
                orderDetailsEnum == OrderDetailsEnum.INTEGRAL_SHIPPED) {
            replaceFragment(R.id.operation_btn_fragment, OrderOperationButtonFragment.instance(orderDetailsEnum,
                    OrderDetailsActivity.this));
        }

        // The activity is the dialog's click listener. onClick below reacts only to the
        // dialog's confirm button (rightbuttun).
        promptBoxDialog = new PromptBoxDialog(this, "是否确认取消订单？",
                OrderDetailsActivity.this);


    }

    @Override
    protected OrderDetailsPresenter iPresenter() {
        return new OrderDetailsPresenter(this);
    }

    /**
     * 用户信息
     */
    @Override
    public void onBuyerDtoEntity(BuyerDtoEntity buyerDtoEntity) throws Exception {
        // Address and buyer comments both come from the same buyer object; the integral tip text
        // is set only for integral goods, otherwise the view keeps its layout text.
        replaceFragment(R.id.address_fragment, OrderDetailsAddressFragment.instance(buyerDtoEntity));
        replaceFragment(R.id.order_leaving_message_fragment, OrderLeavingMessageFragment.instance
                (buyerDtoEntity.getComments()));

        if (OrderDetailsPresenter.isIntegralGoods(orderDetailsEnum)) {
            integralTipsText.setText(R.string.integral_tips);
        }

    }

    /**
     * 订单创建时间
     */
    @Override
    public void onCreateTime(String createTime) throws Exception {
        // The countdown is shown only while the order awaits payment; when it runs out, the
        // fragment calls timeOver.
        if (orderDetailsEnum == OrderDetailsEnum.SUBSTITUTE_PAYMENT || orderDetailsEnum == OrderDetailsEnum
                .INTEGRAL_SUBSTITUTE_PAYMENT) {
            replaceFragment(R.id.alarm_clock, OrderCountDownFragment.instance(createTime, this));
        }
    }

    /**
     * 商品信息
     */
    @Override
    public void onOrderDetailDtosEntity(OrderDetailDtosEntity orderDetailDtosEntity) throws Exception {
        // Becomes true if any row in the presenter's goods list has the member flag; an empty list
        // leaves it false. The loop does not stop at the first match, but the result is the same.
        boolean startMember = false;
        for (GoodsDtosEntity goodsDtos : presenter.getOrderDetailsAdapter().getData()) {
            if (goodsDtos.getStartMember()) {
                startMember = true;
            }
        }
        replaceFragment(R.id.order_commodity_component_fragment, OrderCommodityComponentFragment.instance
                (orderDetailDtosEntity, orderDetailsEnum, startMember));
        replaceFragment(R.id.order_information_fragment, OrderInformationFragment
                .instance(orderDetailDtosEntity, orderDetailsEnum));
    }

    /**
     * 发票信息
     */
    @Override
    public void onInvoicesEntity(InvoicesEntity invoicesEntity) throws Exception {
        replaceFragment(R.id.order_invoices_fragment, OrderInvoiceInformationFragment.instance
                (invoicesEntity));
    }

    /**
     * 网络错误
     */
    @Override
    public void onNetError(String message) throws Exception {
        // A null or empty message is ignored, and any earlier error text stays on screen.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        netErrorShow.setText(message);
        netErrorShow.setVisibility(View.VISIBLE);
    }

    @Override
    public void transactionNumberUpdate(String transactionNumber) throws Exception {
        // The transaction number received here is handed straight to the payment screen.
        ShoppingMallPaymentActivity.startActivity(this, transactionNumber);
    }

    @Subscribe
    public void onEvent(PaymentEvent paymentEvent) {
        // Only a successful payment (suc == 1) for a money order awaiting payment closes this
        // screen; integral orders awaiting payment stay open.
        if (paymentEvent.getSuc() == 1 && orderDetailsEnum == OrderDetailsEnum.SUBSTITUTE_PAYMENT) {
            finish();
        }
    }

    /**
     * 倒计时结束
     */
    @Override
    public void timeOver() {
        // typeGoods is 0 when neither check matches, 1 for money goods and 2 for integral goods.
        // The integral check runs second, so it wins if both checks are true.
        int typeGoods = 0;
        if (OrderDetailsPresenter.isMoneyGoods(orderDetailsEnum)) {
            typeGoods = 1;
        }
        if (OrderDetailsPresenter.isIntegralGoods(orderDetailsEnum)) {
            typeGoods = 2;
        }

        // The order id comes from the launch intent, defaulting to -1. While this activity is
        // registered on the default bus, it also receives this event and finishes through
        // onEvent(CancelOrderEvent).
        EventBus.getDefault().post(new CancelOrderEvent(getIntent().getIntExtra("ORDER_ID", -1),
                typeGoods));
        // The toast is posted to the main thread whichever thread calls timeOver.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("订单已取消");
            }
        });
    }

    /**
     * 付款按钮
     */
    @Override
    public void pay_goods_btn() {
        MobclickAgent.onEvent(this, "TOUCH_7");
        // Only the request goes out here; the payment screen opens from transactionNumberUpdate.
        presenter.transactionNumber();
    }


    @Subscribe
    public void onEvent(CancelOrderEvent cancelOrderEvent) {
        // Finishes on any CancelOrderEvent without comparing its order id to this screen's.
        finish();
    }

    /**
     * 取消订单
     */
    @Override
    public void cancel_order_ben() {
        MobclickAgent.onEvent(this, "TOUCH_8");
        // Cancelling takes two steps: this only shows the confirmation dialog, and the actual
        // cancel happens in onClick.
        promptBoxDialog.show();
    }

    /**
     * 确认收货
     */
    @Override
    public void confirm_receipt() {
        MobclickAgent.onEvent(this, "TOUCH_9");
        presenter.confirmReceipt();
    }

    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // The toolbar back arrow behaves like the system back key.
        onBackPressed();
    }

    @Subscribe
    public void onEvent(OrderEvaluateEvent orderEvaluateEvent) {
        // An evaluation finished elsewhere is passed on so the presenter can update the goods row.
        presenter.alreadyEvaluate(orderEvaluateEvent.getEvaluateGoodsEntity());
    }

    @Subscribe
    public void onEvent(OrderAfterSaleEvent orderAfterSaleEvent) {
        // After-sale items are identified by SKU id, not by order.
        presenter.alreadyAfterSale(orderAfterSaleEvent.getSkuId());
    }

    @Override
    public void onClick(View view) {
        // Only the dialog's confirm button starts the cancel; any other click that reaches this
        // listener is ignored.
        if (view.getId() == R.id.rightbuttun) {
            presenter.cancleOrder();
        }

    }



}
