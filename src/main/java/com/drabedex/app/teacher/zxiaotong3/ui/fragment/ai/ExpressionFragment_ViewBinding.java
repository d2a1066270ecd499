/*
 * Connects ExpressionFragment's RecyclerView field to the view with that id in the given root, and
 * sets it back to null on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ExpressionFragment_ViewBinding implements Unbinder {
  private ExpressionFragment target;

  @UiThread
  public ExpressionFragment_ViewBinding(ExpressionFragment target, View source) {
    this.target = target;

    // Fails if the id is absent from the layout or the view there is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressionFragment target = this.target;
    // A second unbind throws, so the binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
