/*
 * Binds the fragment's RecyclerView from the inflated view and clears the reference in unbind.
 * Unbind nulls its own target first, so a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderPayFragment_ViewBinding implements Unbinder {
  private OrderPayFragment target;

  public OrderPayFragment_ViewBinding(OrderPayFragment target, View source) {
    this.target = target;

    // Binding stops with an exception if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.orderpayRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderpay_recyclerview, "field 'orderpayRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderpayRecyclerview = null;
  }
}
