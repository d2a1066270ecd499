/*
 * Binds the activity's six view fields to views looked up by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails if any id is missing or has the wrong view type.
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

public class RecommendManagerAllActivity_ViewBinding implements Unbinder {
  private RecommendManagerAllActivity target;

  public RecommendManagerAllActivity_ViewBinding(RecommendManagerAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendManagerAllActivity_ViewBinding(RecommendManagerAllActivity target, View source) {
    this.target = target;

    target.mSpinnerFirst = Utils.findRequiredViewAsType(source, R.id.spinner_activity_recommend_manager_all_first, "field 'mSpinnerFirst'", Spinner.class);
    target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_activity_recommend_manager_all_second, "field 'mSpinnerSecond'", Spinner.class);
    target.mSpinnerThird = Utils.findRequiredViewAsType(source, R.id.spinner_activity_recommend_manager_all_third, "field 'mSpinnerThird'", Spinner.class);
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout_recommend_manager_all_activity, "field 'mLoadDataLayout'", LoadDataLayout.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout_common, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendManagerAllActivity target = this.target;
    // target is set to null before the fields are cleared, so unbind can succeed only once and any
    // later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerFirst = null;
    target.mSpinnerSecond = null;
    target.mSpinnerThird = null;
    target.mLoadDataLayout = null;
    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
