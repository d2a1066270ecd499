/*
 * Binds HearAlbaFragment's pullRefreshLayout and recyclerView fields to the views with those ids
 * in the given root, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has another type.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class HearAlbaFragment_ViewBinding implements Unbinder {
  private HearAlbaFragment target;

  public HearAlbaFragment_ViewBinding(HearAlbaFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HearAlbaFragment target = this.target;
    // The target is nulled first, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.recyclerView = null;
  }
}
