/*
 * Fills AIMonitoringActivity's six annotated view fields from a root view and clears them on
 * unbind. It fails if a required id is missing or if unbind runs twice.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AIMonitoringActivity_ViewBinding implements Unbinder {
  private AIMonitoringActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when an
   * activity is bound this way.
   */
  public AIMonitoringActivity_ViewBinding(AIMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AIMonitoringActivity_ViewBinding(AIMonitoringActivity target, View source) {
    this.target = target;

    // Each description string names its field, so a missing or wrongly typed view is reported
    // against that field.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitetTitle = Utils.findRequiredViewAsType(source, R.id.recruit_et_title, "field 'recruitetTitle'", EditText.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.aiViewpager = Utils.findRequiredViewAsType(source, R.id.ai_viewpager, "field 'aiViewpager'", ViewPager.class);
    target.aiTab = Utils.findRequiredViewAsType(source, R.id.ai_tab, "field 'aiTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a repeated unbind throws rather than clearing
    // twice.
    AIMonitoringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitetTitle = null;
    target.recruitImgUpclose = null;
    target.recruitPublicTitle = null;
    target.aiViewpager = null;
    target.aiTab = null;
  }
}
