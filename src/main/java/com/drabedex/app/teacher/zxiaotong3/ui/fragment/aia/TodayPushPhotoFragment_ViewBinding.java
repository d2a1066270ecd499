/*
 * Connects TodayPushPhotoFragment's three view fields to the views with matching ids under the
 * given root; unbind() sets them back to null and drops the fragment reference.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class TodayPushPhotoFragment_ViewBinding implements Unbinder {
  private TodayPushPhotoFragment target;

  public TodayPushPhotoFragment_ViewBinding(TodayPushPhotoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nestedScor, "field 'nestedScor'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TodayPushPhotoFragment target = this.target;
    // A second unbind() call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyText = null;
    target.nestedScor = null;
  }
}
