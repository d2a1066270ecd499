/*
 * Connects OrderAlreadygetFragment to its layout: the constructor looks up the required
 * RecyclerView by id in the given root view and stores it in the fragment's field, and unbind
 * later clears that field and the kept fragment reference.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderAlreadygetFragment_ViewBinding implements Unbinder {
  private OrderAlreadygetFragment target;

  public OrderAlreadygetFragment_ViewBinding(OrderAlreadygetFragment target, View source) {
    this.target = target;

    target.orderalreadygetRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderalreadyget_recyclerview, "field 'orderalreadygetRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAlreadygetFragment target = this.target;
    // A second unbind throws, because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderalreadygetRecyclerview = null;
  }
}
