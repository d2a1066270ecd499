/*
 * Binds and releases the list fragment's RecyclerView. The constructor looks up
 * orderpay_integral_recyclerview in the inflated view and fails if it is absent or of another
 * type; unbind sets the field back to null.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderPayIntegralFragment_ViewBinding implements Unbinder {
  private OrderPayIntegralFragment target;

  public OrderPayIntegralFragment_ViewBinding(OrderPayIntegralFragment target, View source) {
    this.target = target;

    target.orderpayIntegralRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderpay_integral_recyclerview, "field 'orderpayIntegralRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderPayIntegralFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderpayIntegralRecyclerview = null;
  }
}
