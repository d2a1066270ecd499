/*
 * Fills RefundRecordFragment's RecyclerView field from the view with id re_list, failing if that
 * view is missing or is not a RecyclerView, and clears the field again on unbind. A second unbind
 * throws, so each binding must be unbound only once.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RefundRecordFragment_ViewBinding implements Unbinder {
  private RefundRecordFragment target;

  @UiThread
  public RefundRecordFragment_ViewBinding(RefundRecordFragment target, View source) {
    this.target = target;

    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reList = null;
  }
}
