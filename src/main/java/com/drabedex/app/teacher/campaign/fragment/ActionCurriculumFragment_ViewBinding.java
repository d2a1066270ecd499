/*
 * Assigns ActionCurriculumFragment's reList from the fragment's inflated view and clears it again
 * in unbind, which throws if it is called a second time.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ActionCurriculumFragment_ViewBinding implements Unbinder {
  private ActionCurriculumFragment target;

  public ActionCurriculumFragment_ViewBinding(ActionCurriculumFragment target, View source) {
    this.target = target;

    // Throws if re_list is missing or is not a RecyclerView.
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionCurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reList = null;
  }
}
