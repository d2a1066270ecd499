/*
 * Fills the activity's five view fields by looking up their ids in a source view, by default the
 * window's decor view. Each lookup is required, so a missing view or one of the wrong type fails
 * during binding. unbind nulls those fields and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.LoadDataLayout;

public class RecommendManagerActivity_ViewBinding implements Unbinder {
  private RecommendManagerActivity target;

  public RecommendManagerActivity_ViewBinding(RecommendManagerActivity target) {
    // Searching the decor view covers the whole content hierarchy, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendManagerActivity_ViewBinding(RecommendManagerActivity target, View source) {
    this.target = target;

    target.mSpinnerFirst = Utils.findRequiredViewAsType(source, R.id.spinner_activity_recommend_manager_first, "field 'mSpinnerFirst'", Spinner.class);
    target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_activity_recommend_manager_second, "field 'mSpinnerSecond'", Spinner.class);
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout_recommend_manager_activity, "field 'mLoadDataLayout'", LoadDataLayout.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout_common, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.mSpinnerFirst = null;
    target.mSpinnerSecond = null;
    target.mLoadDataLayout = null;
    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
