/*
 * Binds ActionTakeYouAllFragment's reList and emText from its inflated view and sets them back to
 * null in unbind, which may run only once.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ActionTakeYouAllFragment_ViewBinding implements Unbinder {
  private ActionTakeYouAllFragment target;

  public ActionTakeYouAllFragment_ViewBinding(ActionTakeYouAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class.
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
    target.emText = Utils.findRequiredViewAsType(source, R.id.em_text, "field 'emText'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionTakeYouAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reList = null;
    target.emText = null;
  }
}
