/*
 * Binds the pull-to-refresh layout and the list in the inflated view to the fragment's fields, and
 * clears both on unbind; unbinding twice throws IllegalStateException.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class HaveBuyVideoFragment_ViewBinding implements Unbinder {
  private HaveBuyVideoFragment target;

  public HaveBuyVideoFragment_ViewBinding(HaveBuyVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or belongs to another view type, so the layout must
    // contain both views.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout_common, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HaveBuyVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
