/*
 * Sets the fragment's recycleView from the layout's detail_recycleView and nulls it on unbind,
 * which throws if run again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MonthLyDetailAndDetail_ViewBinding implements Unbinder {
  private MonthLyDetailAndDetail target;

  public MonthLyDetailAndDetail_ViewBinding(MonthLyDetailAndDetail target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.detail_recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthLyDetailAndDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
