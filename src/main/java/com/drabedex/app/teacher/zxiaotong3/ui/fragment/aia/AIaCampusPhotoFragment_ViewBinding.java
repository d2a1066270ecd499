/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. Each lookup fails with an error naming the field if its view is
 * missing or of another type, so the layout must contain all three ids.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AIaCampusPhotoFragment_ViewBinding implements Unbinder {
  private AIaCampusPhotoFragment target;

  @UiThread
  public AIaCampusPhotoFragment_ViewBinding(AIaCampusPhotoFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nested_scor, "field 'nestedScor'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIaCampusPhotoFragment target = this.target;
    // A second unbind throws instead of passing silently; target is dropped before the fields are
    // cleared, so this object no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyText = null;
    target.nestedScor = null;
  }
}
