/*
 * Binds the previous-course fragment's pull-to-refresh layout and recycler view from its inflated
 * view, and clears both fields again on unbind.
 */
package com.drabedex.app.teacher.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;

public class PreviousCourseFragment_ViewBinding implements Unbinder {
  private PreviousCourseFragment target;

  public PreviousCourseFragment_ViewBinding(PreviousCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted field name in that error message.
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout_fragment_previous_course, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_previous_course, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreviousCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here makes any later unbind hit the check above.
    this.target = null;

    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
