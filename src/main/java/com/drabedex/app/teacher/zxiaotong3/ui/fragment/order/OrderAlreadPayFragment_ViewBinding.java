/*
 * Attaches the RecyclerView field of OrderAlreadPayFragment to the view with id
 * orderalreadpay_recyclerview under the given root, and clears it on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAlreadPayFragment_ViewBinding implements Unbinder {
  private OrderAlreadPayFragment target;

  @UiThread
  public OrderAlreadPayFragment_ViewBinding(OrderAlreadPayFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is absent or is not a RecyclerView.
    target.orderalreadpayRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderalreadpay_recyclerview, "field 'orderalreadpayRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAlreadPayFragment target = this.target;
    // A second unbind throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderalreadpayRecyclerview = null;
  }
}
