/*
 * Binds the four tab buttons, their RadioGroup and the ViewPager into the tab-host fragment's
 * fields. Each lookup fails if the view is missing or of another type. unbind clears every field
 * and throws if called after the bindings were already cleared.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderTaskGoodFragment_ViewBinding implements Unbinder {
  private OrderTaskGoodFragment target;

  public OrderTaskGoodFragment_ViewBinding(OrderTaskGoodFragment target, View source) {
    this.target = target;

    target.orderGoodsRbtPaying = Utils.findRequiredViewAsType(source, R.id.order_goods_rbt_paying, "field 'orderGoodsRbtPaying'", RadioButton.class);
    target.orderGoodsRbtAlreadypay = Utils.findRequiredViewAsType(source, R.id.order_goods_rbt_alreadypay, "field 'orderGoodsRbtAlreadypay'", RadioButton.class);
    target.orderGoodsRbtAlreadygo = Utils.findRequiredViewAsType(source, R.id.order_goods_rbt_alreadygo, "field 'orderGoodsRbtAlreadygo'", RadioButton.class);
    target.orderGoodsRbtAlreadyget = Utils.findRequiredViewAsType(source, R.id.order_goods_rbt_alreadyget, "field 'orderGoodsRbtAlreadyget'", RadioButton.class);
    target.orderGoodsViewgroup = Utils.findRequiredViewAsType(source, R.id.order_goods_viewgroup, "field 'orderGoodsViewgroup'", RadioGroup.class);
    target.orderGoodsPager = Utils.findRequiredViewAsType(source, R.id.order_goods_pager, "field 'orderGoodsPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderTaskGoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so any code in it that touches
    // them after unbind sees null.
    target.orderGoodsRbtPaying = null;
    target.orderGoodsRbtAlreadypay = null;
    target.orderGoodsRbtAlreadygo = null;
    target.orderGoodsRbtAlreadyget = null;
    target.orderGoodsViewgroup = null;
    target.orderGoodsPager = null;
  }
}
