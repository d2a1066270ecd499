/*
 * Connects MyCapaignOngingFragment's four @BindView fields to views found by id in the inflated
 * layout, then releases them. The constructor looks up each view with
 * Utils.findRequiredViewAsType. unbind nulls the fields and the stored target, so it may run only
 * once, and the fragment's unbindButterKnife keeps to that by clearing its unbinder.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MyCapaignOngingFragment_ViewBinding implements Unbinder {
  private MyCapaignOngingFragment target;

  public MyCapaignOngingFragment_ViewBinding(MyCapaignOngingFragment target, View source) {
    this.target = target;

    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.deleteText = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'deleteText'", TextView.class);
    target.btLayout = Utils.findRequiredViewAsType(source, R.id.bt_layout, "field 'btLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCapaignOngingFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reList = null;
    target.selectAll = null;
    target.deleteText = null;
    target.btLayout = null;
  }
}
