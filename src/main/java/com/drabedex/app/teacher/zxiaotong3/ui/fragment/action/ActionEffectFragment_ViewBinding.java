/*
 * Binds the effect list's RecyclerView and four header TextViews from the fragment's root view
 * into its fields, and unbind() nulls them again. Each lookup fails with an exception naming the
 * field when the layout lacks the id, so the layout must contain all five ids.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ActionEffectFragment_ViewBinding implements Unbinder {
  private ActionEffectFragment target;

  public ActionEffectFragment_ViewBinding(ActionEffectFragment target, View source) {
    this.target = target;

    target.pushDetailRecycle = Utils.findRequiredViewAsType(source, R.id.push_detail_recycle, "field 'pushDetailRecycle'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionEffectFragment target = this.target;
    // A second unbind call fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushDetailRecycle = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvCount = null;
    target.tvPhone = null;
  }
}
