/*
 * Attaches the RecyclerView field of OrderAlreadPayIntegralFragment to the view with id
 * orderalreadpay_intrgral_recyclerview under the given root, and nulls it again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAlreadPayIntegralFragment_ViewBinding implements Unbinder {
  private OrderAlreadPayIntegralFragment target;

  @UiThread
  public OrderAlreadPayIntegralFragment_ViewBinding(OrderAlreadPayIntegralFragment target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the view is absent or is not a RecyclerView, so the
    // layout must carry this id.
    target.orderalreadpayIntrgralRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderalreadpay_intrgral_recyclerview, "field 'orderalreadpayIntrgralRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAlreadPayIntegralFragment target = this.target;
    // Because target is cleared before the field, a repeated unbind throws IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderalreadpayIntrgralRecyclerview = null;
  }
}
