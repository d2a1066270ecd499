/*
 * Assigns CurriculumFragment's currRecy from the R.id.curr_recy view of the inflated layout and
 * nulls it again on unbind.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  public CurriculumFragment_ViewBinding(CurriculumFragment target, View source) {
    this.target = target;

    target.currRecy = Utils.findRequiredViewAsType(source, R.id.curr_recy, "field 'currRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurriculumFragment target = this.target;
    // Clearing target before nulling the field marks this binding as used, so this check rejects
    // every later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currRecy = null;
  }
}
