/*
 * Assigns the fragment's receRecy from R.id.rece_recy, failing if that view is missing or is not a
 * RecyclerView; unbind nulls the field once and throws on a second call, which ReceivedFragment
 * avoids by nulling its unbinder.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ReceivedFragment_ViewBinding implements Unbinder {
  private ReceivedFragment target;

  @UiThread
  public ReceivedFragment_ViewBinding(ReceivedFragment target, View source) {
    this.target = target;

    target.receRecy = Utils.findRequiredViewAsType(source, R.id.rece_recy, "field 'receRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receRecy = null;
  }
}
