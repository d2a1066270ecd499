/*
 * Binds the ten views of OrderCommodityComponentFragment's price summary. There are six TextViews
 * for amounts and point totals and four AutoRelativeLayout rows that the fragment shows or hides.
 * Each view is looked up in source by id and cast to the type of its field. unbind drops the
 * fragment and sets the same ten fields back to null.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderCommodityComponentFragment_ViewBinding implements Unbinder {

  private OrderCommodityComponentFragment target;

  public OrderCommodityComponentFragment_ViewBinding(OrderCommodityComponentFragment target, View source) {
    this.target = target;
    // Each lookup throws an exception naming its field if the id is absent or the view has another
    // type, so a layout missing any of these views fails here rather than when the fragment first
    // sets a text.
    target.goods_count_money_text = Utils.findRequiredViewAsType(source, R.id.goods_count_money_text, "field 'goods_count_money_text'", TextView.class);

    target.good_vip_money_text = Utils.findRequiredViewAsType(source, R.id.good_vip_money_text, "field 'good_vip_money_text'", TextView.class);

    target.good_freight_money_text = Utils.findRequiredViewAsType(source, R.id.good_freight_money_text, "field 'good_freight_money_text'", TextView.class);

    target.good_coupon_money_text = Utils.findRequiredViewAsType(source, R.id.good_coupon_money_text, "field 'good_coupon_money_text'", TextView.class);

    target.actual_payment_money_text = Utils.findRequiredViewAsType(source, R.id.actual_payment_money_text, "field 'actual_payment_money_text'", TextView.class);

    // The row views are cast to AutoRelativeLayout, so the layout must declare each of them as
    // that type or a subclass.
    target.vipMoneyBody = Utils.findRequiredViewAsType(source,R.id.vip_money_body,"field 'vipMoneyBody'",AutoRelativeLayout.class);
    target.totalIntegrationText = Utils.findRequiredViewAsType(source,R.id.total_integration_text,"field 'totalIntegrationText'",TextView.class);
    target.totalIntegrationBody = Utils.findRequiredViewAsType(source,R.id.total_integration_body,"field 'totalIntegrationBody'",AutoRelativeLayout.class);
    target.goodCouponMoneyBody = Utils.findRequiredViewAsType(source,R.id.good_coupon_money_body,"field 'goodCouponMoneyBody'",AutoRelativeLayout.class);
    target.goodsCountMoneyBody = Utils.findRequiredViewAsType(source,R.id.goods_count_money_body,"field 'goodsCountMoneyBody'",AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderCommodityComponentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before any field is touched.
    this.target = null;

    // From here on the fragment must not use these ten fields until a new binding sets them again.
    target.goods_count_money_text = null;
    target.good_vip_money_text = null;
    target.good_freight_money_text = null;
    target.good_coupon_money_text = null;
    target.actual_payment_money_text = null;
    target.vipMoneyBody = null;
    target.totalIntegrationText = null;
    target.totalIntegrationBody = null;
    target.goodCouponMoneyBody = null;
    target.goodsCountMoneyBody = null;
  }
}
