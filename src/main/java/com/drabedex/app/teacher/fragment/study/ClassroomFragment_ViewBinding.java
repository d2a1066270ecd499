/*
 * Fills ClassroomFragment's pull-refresh layout and recycler view from the given root view by id,
 * failing when a view is missing or has the wrong type. unbind nulls both fields and drops the
 * target.
 */
package com.drabedex.app.teacher.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class ClassroomFragment_ViewBinding implements Unbinder {
  private ClassroomFragment target;

  public ClassroomFragment_ViewBinding(ClassroomFragment target, View source) {
    this.target = target;

    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout_common, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassroomFragment target = this.target;
    // The target is nulled after the first unbind, so any repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
