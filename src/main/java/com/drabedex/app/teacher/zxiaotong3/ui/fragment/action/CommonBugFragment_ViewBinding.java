/*
 * Assigns the fragment's RecyclerView field from the layout, failing with a message naming the
 * field if the id is missing or the view is not a RecyclerView. unbind nulls the field and rejects
 * a second call.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CommonBugFragment_ViewBinding implements Unbinder {
  private CommonBugFragment target;

  public CommonBugFragment_ViewBinding(CommonBugFragment target, View source) {
    this.target = target;

    target.commonbugRecycle = Utils.findRequiredViewAsType(source, R.id.commonbug_recycle, "field 'commonbugRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonBugFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonbugRecycle = null;
  }
}
