/*
 * Binds HearBigClassRoomFragment's pullRefreshLayout and recyclerView fields to the views with
 * those ids in the given root, and clears them on unbind. A missing view or one of another type
 * makes findRequiredViewAsType fail.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class HearBigClassRoomFragment_ViewBinding implements Unbinder {
  private HearBigClassRoomFragment target;

  public HearBigClassRoomFragment_ViewBinding(HearBigClassRoomFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HearBigClassRoomFragment target = this.target;
    // Clearing the target before the fields means a repeated unbind throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.recyclerView = null;
  }
}
