/*
 * Assigns the fragment's paidRecy from R.id.paid_recy, failing if that view is missing or is not a
 * RecyclerView; unbind nulls the field once, and a second unbind throws because target is already
 * null.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PaidFragment_ViewBinding implements Unbinder {
  private PaidFragment target;

  @UiThread
  public PaidFragment_ViewBinding(PaidFragment target, View source) {
    this.target = target;

    target.paidRecy = Utils.findRequiredViewAsType(source, R.id.paid_recy, "field 'paidRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paidRecy = null;
  }
}
