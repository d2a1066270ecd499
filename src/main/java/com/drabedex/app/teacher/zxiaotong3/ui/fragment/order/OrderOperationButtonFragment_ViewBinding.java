/*
 * Binds the fragment's two button TextViews and its card, and wires both buttons to the fragment's
 * onViewClicked through debouncing listeners. The button views are also kept in fields of their
 * own. That way unbind can still remove their listeners after it has cleared the fragment's
 * references. A second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderOperationButtonFragment_ViewBinding implements Unbinder {
  private OrderOperationButtonFragment target;

  private View view7f0a0b85;

  private View view7f0a02c2;

  public OrderOperationButtonFragment_ViewBinding(final OrderOperationButtonFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_goods_btn, "field 'payGoodsBtn'");
    target.payGoodsBtn = Utils.castView(view, R.id.pay_goods_btn, "field 'payGoodsBtn'", TextView.class);
    view7f0a0b85 = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // posted off, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_ben, "field 'cancelOrderBen'");
    target.cancelOrderBen = Utils.castView(view, R.id.cancel_order_ben, "field 'cancelOrderBen'", TextView.class);
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentBody = Utils.findRequiredViewAsType(source, R.id.order_operatio, "field 'fragmentBody'", CardView.class);
  }

  @Override
  public void unbind() {
    OrderOperationButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payGoodsBtn = null;
    target.cancelOrderBen = null;
    target.fragmentBody = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes, which capture target.
    view7f0a0b85.setOnClickListener(null);
    view7f0a0b85 = null;
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
  }
}
