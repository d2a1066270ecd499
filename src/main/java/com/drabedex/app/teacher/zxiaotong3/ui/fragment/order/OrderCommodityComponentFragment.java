/*
 * Fills the price rows of an order summary from one OrderDetailDtosEntity. The order's
 * OrderDetailsEnum decides whether the paid amount is shown as money, as points, or as both.
 * instance() stores the entity, the enum and the VIP flag, and initializationActivity reads them
 * once to set texts and to show or hide rows. There is no presenter; static checks on
 * OrderDetailsPresenter classify the enum.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderDetailsView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Price summary for one order. It is built with instance(); a fragment the system recreates
 * has no orderDetailDtosEntity and leaves the summary empty.
 */
public class OrderCommodityComponentFragment extends BaseFragment {

  @BindView(R.id.goods_count_money_text)
  TextView goods_count_money_text; //商品计数钱
  @BindView(R.id.good_vip_money_text)
  TextView good_vip_money_text;
  @BindView(R.id.good_freight_money_text)
  TextView good_freight_money_text;
  @BindView(R.id.good_coupon_money_text)
  TextView good_coupon_money_text;
  @BindView(R.id.actual_payment_money_text)
  TextView actual_payment_money_text;  // 实际支付钱

  @BindView(R.id.vip_money_body)
  AutoRelativeLayout vipMoneyBody;
  @BindView(R.id.total_integration_text)
  TextView totalIntegrationText;    //总积分
  @BindView(R.id.total_integration_body)
  AutoRelativeLayout totalIntegrationBody;
  @BindView(R.id.good_coupon_money_body)
  AutoRelativeLayout goodCouponMoneyBody;
  @BindView(R.id.goods_count_money_body)
  AutoRelativeLayout goodsCountMoneyBody;

  /**
   * Source of every amount shown. Only instance() sets it, and when it is null the layout is left
   * as inflated.
   */
  private OrderDetailDtosEntity orderDetailDtosEntity;
  private OrderDetailsView.OrderDetailsEnum orderDetailsEnum;
  /**
   * The VIP price row is shown only when this is true and the entity's getMember() is true;
   * otherwise the row is hidden.
   */
  private boolean vipGoodsIsExistence = false;

  /**
   * This flag and the enum are read only in initializationActivity, so a later change has no
   * effect until the view is built again.
   */
  public void setVipGoodsIsExistence(boolean vipGoodsIsExistence) {
    this.vipGoodsIsExistence = vipGoodsIsExistence;
  }

  @Override
  protected BaseIPresenter iPresenter() {
    return null;
  }

  @Override
  protected int initView() {
    return R.layout.fragment_order_commodity_component;
  }

  @Override
  protected void initializationActivity(Bundle savedInstanceState) {
    if (orderDetailDtosEntity == null) {
      return;
    }
    if (orderDetailDtosEntity.getMember() && vipGoodsIsExistence) {
      good_vip_money_text.setText( "￥"+orderDetailDtosEntity.getMemberPrice());
    } else {
      vipMoneyBody.setVisibility(View.GONE);
    }

    // Freight and total price are filled for every kind of order.
    good_freight_money_text.setText( "￥"+orderDetailDtosEntity.getFreight());
    goods_count_money_text.setText( "￥"+String.valueOf(orderDetailDtosEntity.getTotalPrice()));

    // Money orders show the payment price. If the enum also counts as integral goods, the text set
    // below replaces this one.
    if (OrderDetailsPresenter.isMoneyGoods(orderDetailsEnum)) {
      actual_payment_money_text.setText( "￥"+String.valueOf(orderDetailDtosEntity.getPaymentPrice()));
    }

    if (OrderDetailsPresenter.isIntegralGoods(orderDetailsEnum)) {

      // Without a point total, the points row and the payment text keep whatever the layout or the
      // earlier step gave them.
      if(orderDetailDtosEntity.getPayIntegralTotal() != null){
        totalIntegrationBody.setVisibility(View.VISIBLE);
        totalIntegrationText.setText(orderDetailDtosEntity.getPayIntegralTotal() + "分");
        // Example: a payment price of 0 with a point total of 300 gives "300积分". Any other price
        // is shown as the price, a plus sign and the points.
        if(orderDetailDtosEntity.getPaymentPrice() == 0 ){
          actual_payment_money_text.setText(orderDetailDtosEntity.getPayIntegralTotal() + "积分");
        }else{
          actual_payment_money_text.setText( "￥"+String.valueOf(orderDetailDtosEntity.getPaymentPrice()) + "+" + orderDetailDtosEntity.getPayIntegralTotal() + "积分");
        }
      }

      // For an integral order with a total price of 0, the goods total row filled above is hidden.
      if(orderDetailDtosEntity.getTotalPrice() == 0 ){
        goodsCountMoneyBody.setVisibility(View.GONE);
      }

    }

    // The null check must come first, because comparing a null boxed value with 0.00 unboxes it
    // and throws a NullPointerException. A null or zero coupon hides the row.
    if(orderDetailDtosEntity.getCouponValue() != null && orderDetailDtosEntity.getCouponValue() != 0.00 ){
      goodCouponMoneyBody.setVisibility(View.VISIBLE);
      good_coupon_money_text.setText("￥" + String.valueOf(orderDetailDtosEntity.getCouponValue()));
      goods_count_money_text.setText(  "￥"+String.valueOf(orderDetailDtosEntity.getTotalPrice()));
    }else{
      goodCouponMoneyBody.setVisibility(View.GONE);
    }
  }

  private void setOrderDetailDtosEntity(OrderDetailDtosEntity orderDetailDtosEntity) {
    this.orderDetailDtosEntity = orderDetailDtosEntity;
  }

  public void setOrderDetailsEnum(OrderDetailsView.OrderDetailsEnum orderDetailsEnum) {
    this.orderDetailsEnum = orderDetailsEnum;
  }

  /**
   * The order of these setters does not matter, since all three values are read later in
   * initializationActivity.
   */
  public static OrderCommodityComponentFragment instance(OrderDetailDtosEntity orderDetailDtosEntity, OrderDetailsView.OrderDetailsEnum orderDetailsEnum, boolean vipGoodsIsExistence) {

    OrderCommodityComponentFragment fragment = new OrderCommodityComponentFragment();

    fragment.setOrderDetailDtosEntity(orderDetailDtosEntity);
    fragment.setVipGoodsIsExistence(vipGoodsIsExistence);
    fragment.setOrderDetailsEnum(orderDetailsEnum);
    return fragment;
  }
}
