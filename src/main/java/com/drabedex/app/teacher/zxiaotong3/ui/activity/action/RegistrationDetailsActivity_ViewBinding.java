/*
 * Fills RegistrationDetailsActivity's five view fields from views found by id under the given
 * root, throwing if any is missing or of another type; unbind() nulls them again. No listeners are
 * attached here, since the activity wires its back button itself, so unbind() has nothing else to
 * release.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class RegistrationDetailsActivity_ViewBinding implements Unbinder {
  private RegistrationDetailsActivity target;

  public RegistrationDetailsActivity_ViewBinding(RegistrationDetailsActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationDetailsActivity_ViewBinding(RegistrationDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids fails here rather than later.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.registraDetaTablayout = Utils.findRequiredViewAsType(source, R.id.registra_deta_tablayout, "field 'registraDetaTablayout'", TabLayout.class);
    target.registraDetaPagelist = Utils.findRequiredViewAsType(source, R.id.registra_deta_pagelist, "field 'registraDetaPagelist'", ViewPager.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationDetailsActivity target = this.target;
    // A second unbind() throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.registraDetaTablayout = null;
    target.registraDetaPagelist = null;
    target.recruitImgUpclose = null;
  }
}
