/*
 * Attaches the RecyclerView field of ApplyServiceFragment to the view with id applyservice_recycle
 * under the given root, and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ApplyServiceFragment_ViewBinding implements Unbinder {
  private ApplyServiceFragment target;

  @UiThread
  public ApplyServiceFragment_ViewBinding(ApplyServiceFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is missing or is not a RecyclerView.
    target.applyserviceRecycle = Utils.findRequiredViewAsType(source, R.id.applyservice_recycle, "field 'applyserviceRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyserviceRecycle = null;
  }
}
