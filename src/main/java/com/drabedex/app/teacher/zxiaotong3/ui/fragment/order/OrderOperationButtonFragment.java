/*
 * Shows the pay and cancel buttons for an order and adapts them to the order state given to the
 * static factory. The factory stores the state and a host callback before the fragment has a view.
 * initializationActivity then reads the state: shipped orders get a relabelled pay button and no
 * cancel button, and paid or received orders have the whole card hidden. Clicks reach
 * onViewClicked through the generated binding, which routes them to the callback according to the
 * same state.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;

public class OrderOperationButtonFragment extends BaseFragment {
    @BindView(R.id.pay_goods_btn)
    TextView payGoodsBtn;
    @BindView(R.id.cancel_order_ben)
    TextView cancelOrderBen;
    @BindView(R.id.order_operatio)
    CardView fragmentBody;
    /**
     * Read both when the view is set up and on each click. It stays null if the fragment was built
     * without instance(), because the setters are private and only instance() calls them.
     */
    private OrderDetailsView.OrderDetailsEnum orderDetailsEnum;
    private OrderOperationButtonIonClick orderOperationButtonIonClick;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_operatio_button;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Shipped states, plain or integral, turn the pay button into a receipt confirmation and
        // hide cancel. onViewClicked tests the same two states to call confirm_receipt.
        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SHIPPED || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SHIPPED) {
            payGoodsBtn.setText("确认收货");
            cancelOrderBen.setVisibility(View.GONE);
        }
        // Paid and received-goods orders hide the whole card, so neither button can be pressed in
        // those states.
        if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.PAID || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.RECEIVED_GOODS) {
            fragmentBody.setVisibility(View.GONE);
        }
    }


    private void setOrderDetailsEnum(OrderDetailsView.OrderDetailsEnum orderDetailsEnum) {
        this.orderDetailsEnum = orderDetailsEnum;
    }

    private void setOrderOperationButtonIonClick(OrderOperationButtonIonClick orderOperationButtonIonClick) {
        this.orderOperationButtonIonClick = orderOperationButtonIonClick;
    }

    public static OrderOperationButtonFragment instance(OrderDetailsView.OrderDetailsEnum orderDetailsEnum, OrderOperationButtonIonClick orderOperationButtonIonClick) {
        OrderOperationButtonFragment orderOperationButtonFragment = new OrderOperationButtonFragment();
        orderOperationButtonFragment.setOrderDetailsEnum(orderDetailsEnum);
        orderOperationButtonFragment.setOrderOperationButtonIonClick(orderOperationButtonIonClick);
        return orderOperationButtonFragment;
    }

    @Optional
    @OnClick({R.id.pay_goods_btn, R.id.cancel_order_ben})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The pay button's action depends on the state. Shipped states call confirm_receipt,
            // substitute-payment states call pay_goods_btn, and any other state does nothing.
            case R.id.pay_goods_btn:
                if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SHIPPED || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SHIPPED) {
                    orderOperationButtonIonClick.confirm_receipt();
                }
                if (orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.SUBSTITUTE_PAYMENT || orderDetailsEnum == OrderDetailsView.OrderDetailsEnum.INTEGRAL_SUBSTITUTE_PAYMENT) {
                    orderOperationButtonIonClick.pay_goods_btn();
                }
                break;
            case R.id.cancel_order_ben:
                if (orderOperationButtonIonClick != null) {
                    orderOperationButtonIonClick.cancel_order_ben();
                }
                break;
        }
    }

    /**
     * Implemented by the host screen. Each method matches one outcome of onViewClicked, so a new
     * outcome needs a new method here and a branch there.
     */
    public interface OrderOperationButtonIonClick {
        void pay_goods_btn();

        void cancel_order_ben();


        void confirm_receipt();
    }
}
