/*
 * Binds OrderAlreadygoIntegralFragment to its layout: the constructor stores the RecyclerView with
 * id orderalreadygo_integral_recyclerview in the fragment, and unbind clears that field and drops
 * the fragment.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAlreadygoIntegralFragment_ViewBinding implements Unbinder {
  private OrderAlreadygoIntegralFragment target;

  public OrderAlreadygoIntegralFragment_ViewBinding(OrderAlreadygoIntegralFragment target, View source) {
    this.target = target;

    // Throws an exception naming this field if the id is missing or the view is not a
    // RecyclerView.
    target.orderalreadygoIntegralRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderalreadygo_integral_recyclerview, "field 'orderalreadygoIntegralRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAlreadygoIntegralFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderalreadygoIntegralRecyclerview = null;
  }
}
