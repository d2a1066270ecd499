/*
 * Gives TeachingFragment its four tab buttons, the RadioGroup and the ViewPager, found by id in
 * the inflated layout, and sets them back to null on unbind. findRequiredViewAsType throws if an
 * id is missing or the view has another type, so a layout without any of these views fails when
 * the fragment binds.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class TeachingFragment_ViewBinding implements Unbinder {
  private TeachingFragment target;

  public TeachingFragment_ViewBinding(TeachingFragment target, View source) {
    this.target = target;

    // All six fields are set here, inside ButterKnife.bind, before the fragment's initView and
    // initListener run and use them.
    target.trachAlreadypay = Utils.findRequiredViewAsType(source, R.id.trach_alreadypay, "field 'trachAlreadypay'", RadioButton.class);
    target.trachAlreadygo = Utils.findRequiredViewAsType(source, R.id.trach_alreadygo, "field 'trachAlreadygo'", RadioButton.class);
    target.trachAlreadyget = Utils.findRequiredViewAsType(source, R.id.trach_alreadyget, "field 'trachAlreadyget'", RadioButton.class);
    target.teachViewgroup = Utils.findRequiredViewAsType(source, R.id.teach_viewgroup, "field 'teachViewgroup'", RadioGroup.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.trachPaying = Utils.findRequiredViewAsType(source, R.id.trach_paying, "field 'trachPaying'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TeachingFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trachAlreadypay = null;
    target.trachAlreadygo = null;
    target.trachAlreadyget = null;
    target.teachViewgroup = null;
    target.pager = null;
    target.trachPaying = null;
  }
}
