/*
 * Binds RecommendFragment's pull-to-refresh layout and recycler view, found under the shared
 * ptr_layout_common and rv_common ids, and clears both fields on unbind.
 */
package com.drabedex.app.teacher.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks either id.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout_common, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
