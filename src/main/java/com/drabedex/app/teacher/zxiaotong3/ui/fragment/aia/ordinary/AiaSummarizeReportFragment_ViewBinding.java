/*
 * Binds the report fragment's list and refresh layout by id, throwing if either view is missing or
 * has the wrong type. `unbind` nulls both fields and then marks itself cleared.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AiaSummarizeReportFragment_ViewBinding implements Unbinder {
  private AiaSummarizeReportFragment target;

  public AiaSummarizeReportFragment_ViewBinding(AiaSummarizeReportFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AiaSummarizeReportFragment target = this.target;
    // Calling `unbind` a second time throws, because `target` was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swiptlayout = null;
  }
}
