/*
 * Connects ClassManagementFragment's RecyclerView field to the view with that id in the given
 * root, and sets it back to null on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ClassManagementFragment_ViewBinding implements Unbinder {
  private ClassManagementFragment target;

  @UiThread
  public ClassManagementFragment_ViewBinding(ClassManagementFragment target, View source) {
    this.target = target;

    // Fails if the id is absent from the layout or the view there is not a RecyclerView.
    target.classmanageRecycle = Utils.findRequiredViewAsType(source, R.id.classmanage_recycle, "field 'classmanageRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManagementFragment target = this.target;
    // A second unbind throws, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classmanageRecycle = null;
  }
}
