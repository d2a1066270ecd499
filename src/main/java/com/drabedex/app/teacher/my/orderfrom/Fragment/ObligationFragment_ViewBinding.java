/*
 * Assigns ObligationFragment's recy from the R.id.baseteach_recy view and nulls it on unbind;
 * target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ObligationFragment_ViewBinding implements Unbinder {
  private ObligationFragment target;

  public ObligationFragment_ViewBinding(ObligationFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.baseteach_recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObligationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
