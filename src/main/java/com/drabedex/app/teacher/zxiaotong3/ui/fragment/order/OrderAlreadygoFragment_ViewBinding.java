/*
 * Binds OrderAlreadygoFragment to its layout: the constructor stores the RecyclerView with id
 * orderalreadygo_recyclerview in the fragment, and unbind clears that field and drops the
 * fragment.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAlreadygoFragment_ViewBinding implements Unbinder {
  private OrderAlreadygoFragment target;

  public OrderAlreadygoFragment_ViewBinding(OrderAlreadygoFragment target, View source) {
    this.target = target;

    // If the id is missing or the view is not a RecyclerView, this throws an exception whose
    // message names the field.
    target.orderalreadygoRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderalreadygo_recyclerview, "field 'orderalreadygoRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAlreadygoFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderalreadygoRecyclerview = null;
  }
}
