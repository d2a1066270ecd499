/*
 * Binds MenuContentFragment's heading text, FluidLayout label container and body layout from the
 * inflated view, each looked up by id and cast to its field's type, failing with an exception
 * naming the field if missing. unbind nulls the three fields and throws if called again; no click
 * listeners are set here.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MenuContentFragment_ViewBinding implements Unbinder {
  private MenuContentFragment target;

  public MenuContentFragment_ViewBinding(MenuContentFragment target, View source) {
    this.target = target;

    target.menuTypeText = Utils.findRequiredViewAsType(source, R.id.menu_type_text, "field 'menuTypeText'", TextView.class);
    target.radioContent = Utils.findRequiredViewAsType(source, R.id.radio_content, "field 'radioContent'", FluidLayout.class);
    target.sBody = Utils.findRequiredViewAsType(source, R.id.s_body, "field 'sBody'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTypeText = null;
    target.radioContent = null;
    target.sBody = null;
  }
}
