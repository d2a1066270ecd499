/*
 * Finds the required RecyclerView in AfterScaleRecordFragment's inflated root and assigns it to
 * the fragment. unbind clears that field and throws IllegalStateException if called a second time.
 * No click listeners are bound here.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AfterScaleRecordFragment_ViewBinding implements Unbinder {
  private AfterScaleRecordFragment target;

  public AfterScaleRecordFragment_ViewBinding(AfterScaleRecordFragment target, View source) {
    this.target = target;

    target.afterscaleRecycle = Utils.findRequiredViewAsType(source, R.id.afterscale_recycle, "field 'afterscaleRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterScaleRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterscaleRecycle = null;
  }
}
