/*
 * Shows an order's code and creation time, plus payment and receipt times chosen by order state,
 * and copies the code to the clipboard on a button click. instance puts the OrderDetailDtosEntity
 * and OrderDetailsEnum in fields and in the arguments; initializationActivity reads the arguments
 * back, fills the text views and decides which time rows to show. onViewClicked reads the same
 * entity for the copy.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView.OrderDetailsEnum;

public class OrderInformationFragment extends BaseFragment {

    /**
     * 订单编号
     */
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    /**
     * 下单时间
     */
    @BindView(R.id.order_date_time_text)
    TextView orderDateTimeText;
    /**
     * 复制
     */
    @BindView(R.id.copy_goods_num_btn)
    TextView copyGoodsNumBtn;
    /**
     * 付款时间
     */
    @BindView(R.id.order_pay_date_time_text)
    TextView orderPayDateTimeText;
    /**
     * 收货时间
     */
    @BindView(R.id.order_receiving_time_text)
    TextView orderReceivingTimeText;
    /**
     * onViewClicked also reads its order code.
     */
    private OrderDetailDtosEntity orderDetailDtosEntity;//订单实体
    private OrderDetailsEnum orderDetailsEnum;//订单状态枚举
    
    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_information;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // orderDetailDtosEntity and orderDetailsEnum are set through instance before this runs;
        // instance keeps them in the arguments too, from which a fragment the system recreates
        // reads them back. Without them the entity is null, and the fields stay empty then.
        if (getArguments() != null) {
            // Values from the arguments replace whatever the setters stored; the casts hold
            // because instance wrote these keys with these types.
            orderDetailDtosEntity = (OrderDetailDtosEntity) getArguments().getSerializable("orderDetailDtosEntity");
            orderDetailsEnum = (OrderDetailsEnum) getArguments().getSerializable("orderDetailsEnum");
        }
        if (orderDetailDtosEntity == null) {
            return;
        }
        orderNumberText.setText("订单编号：" + orderDetailDtosEntity.getOrderCode());
        orderDateTimeText.setText("下单时间：" + orderDetailDtosEntity.getCreateTime());
        // In this completed points state the order time row is hidden, while both later rows are
        // shown below.
        if (orderDetailsEnum == OrderDetailsEnum.INTEGRAL_RECEIVED_GOODS) {//积分已完成
            orderDateTimeText.setVisibility(View.GONE);
        }
        //payTime付款时间，receiveTime收到货时间。
        if (orderDetailsEnum == OrderDetailsEnum.PAID || orderDetailsEnum == OrderDetailsEnum.SHIPPED
                || orderDetailsEnum == OrderDetailsEnum.INTEGRAL_PAID
                || orderDetailsEnum == OrderDetailsEnum.INTEGRAL_SHIPPED
                || orderDetailsEnum == OrderDetailsEnum.INTEGRAL_RECEIVED_GOODS) {
            // Reached for PAID, SHIPPED, INTEGRAL_PAID, INTEGRAL_SHIPPED and
            // INTEGRAL_RECEIVED_GOODS; RECEIVED_GOODS is not among them, so it gets a receipt time
            // without a payment time.
            orderPayDateTimeText.setVisibility(View.VISIBLE);
            orderPayDateTimeText.setText("支付时间：" + orderDetailDtosEntity.getPayTime());
        }
        if (orderDetailsEnum == OrderDetailsEnum.RECEIVED_GOODS
                || orderDetailsEnum == OrderDetailsEnum.INTEGRAL_RECEIVED_GOODS) {
            // Only the two received states show the receipt time; for states outside these checks,
            // a null enum included, this method leaves a row's visibility as the layout has it.
            orderReceivingTimeText.setVisibility(View.VISIBLE);
            orderReceivingTimeText.setText("收货时间：" + orderDetailDtosEntity.getReceiveTime());
        }
    }

    /**
     * 设置基础信息订单实体
     *
     * @param orderDetailDtosEntity 订单实体
     */

    private void setOrderDetailDtosEntity(OrderDetailDtosEntity orderDetailDtosEntity) {
        this.orderDetailDtosEntity = orderDetailDtosEntity;
    }

    /**
     * 设置基础信息之订单状态
     *
     * @param orderDetailsEnum 订单状态
     */

    private void setOrderDetailsEnum(OrderDetailsView.OrderDetailsEnum orderDetailsEnum) {
        this.orderDetailsEnum = orderDetailsEnum;
    }

    /**
     * Both values are held in fields and in the arguments Bundle, so a recreated fragment keeps them.
     */
    public static OrderInformationFragment instance(OrderDetailDtosEntity orderDetailDtosEntity, OrderDetailsEnum orderDetailsEnum) {
        OrderInformationFragment orderInformationFragment = new OrderInformationFragment();
        orderInformationFragment.setOrderDetailDtosEntity(orderDetailDtosEntity);
        orderInformationFragment.setOrderDetailsEnum(orderDetailsEnum);
        // putSerializable needs OrderDetailDtosEntity to be Serializable; enums are Serializable
        // by default, so both go into the arguments Bundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDetailDtosEntity", orderDetailDtosEntity);
        bundle.putSerializable("orderDetailsEnum", orderDetailsEnum);
        orderInformationFragment.setArguments(bundle);
        return orderInformationFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; of the fragments here, only this one calls
        // unbindButterKnife.
        unbindButterKnife();
    }

    @Optional
    @OnClick(R.id.copy_goods_num_btn)
    public void onViewClicked() {
        // Puts the order code on the system clipboard as a plain text clip labelled 订单编号,
        // replacing the current clip, then confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("订单编号", orderDetailDtosEntity.getOrderCode());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtile.showText(getActivity(), "已复制订单编号");
    }
}
