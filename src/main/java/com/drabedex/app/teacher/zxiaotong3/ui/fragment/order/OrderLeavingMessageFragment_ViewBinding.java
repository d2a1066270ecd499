/*
 * Binds the fragment's leaving-message TextView from the inflated view when constructed and clears
 * that reference in unbind. Unbind nulls its own target first, so a second call throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderLeavingMessageFragment_ViewBinding implements Unbinder {
  private OrderLeavingMessageFragment target;

  public OrderLeavingMessageFragment_ViewBinding(OrderLeavingMessageFragment target, View source) {
    this.target = target;

    // Binding stops with an exception if the layout has no view with this id or that view is not a
    // TextView.
    target.leavingMessageText = Utils.findRequiredViewAsType(source, R.id.leaving_message_text, "field 'leavingMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderLeavingMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leavingMessageText = null;
  }
}
