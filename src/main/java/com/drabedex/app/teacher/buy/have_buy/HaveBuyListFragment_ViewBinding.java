/*
 * Binds the rv_common view of the inflated layout to the fragment's mRecyclerView and clears it
 * again on unbind; a second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HaveBuyListFragment_ViewBinding implements Unbinder {
  private HaveBuyListFragment target;

  public HaveBuyListFragment_ViewBinding(HaveBuyListFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no rv_common view of type RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HaveBuyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
