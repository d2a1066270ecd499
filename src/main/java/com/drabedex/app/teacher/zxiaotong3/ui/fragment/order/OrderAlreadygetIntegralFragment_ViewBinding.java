/*
 * Connects OrderAlreadygetIntegralFragment to its layout: the constructor finds the required
 * RecyclerView by id in the root view and assigns it to the fragment, and unbind clears that field
 * and the stored fragment reference.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAlreadygetIntegralFragment_ViewBinding implements Unbinder {
  private OrderAlreadygetIntegralFragment target;

  public OrderAlreadygetIntegralFragment_ViewBinding(OrderAlreadygetIntegralFragment target,
      View source) {
    this.target = target;

    target.orderalreadygetIntegralRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderalreadyget_integral_recyclerview, "field 'orderalreadygetIntegralRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAlreadygetIntegralFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderalreadygetIntegralRecyclerview = null;
  }
}
