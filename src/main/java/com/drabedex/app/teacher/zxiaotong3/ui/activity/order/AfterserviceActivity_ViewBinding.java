/*
 * Binds AfterserviceActivity's annotated view fields to views found under a source view, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * it must run after the activity's content is in place. Each lookup throws if the id is absent or
 * the view has another type. After unbind the binding is spent, and a second call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AfterserviceActivity_ViewBinding implements Unbinder {
  private AfterserviceActivity target;

  public AfterserviceActivity_ViewBinding(AfterserviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterserviceActivity_ViewBinding(AfterserviceActivity target, View source) {
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.afterServiceShenqing = Utils.findRequiredViewAsType(source, R.id.after_service_shenqing, "field 'afterServiceShenqing'", RadioButton.class);
    target.afterServiceJilu = Utils.findRequiredViewAsType(source, R.id.after_service_jilu, "field 'afterServiceJilu'", RadioButton.class);
    target.afterServiceRadiogrp = Utils.findRequiredViewAsType(source, R.id.after_service_radiogrp, "field 'afterServiceRadiogrp'", RadioGroup.class);
    target.agterServicePager = Utils.findRequiredViewAsType(source, R.id.agter_service_pager, "field 'agterServicePager'", ViewPager.class);
    target.recruitImgBackJia = Utils.findRequiredViewAsType(source, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'", ImageView.class);
    target.recruitTvGuan = Utils.findRequiredViewAsType(source, R.id.recruit_tv_guan, "field 'recruitTvGuan'", TextView.class);
    // recruitView is declared as a plain View, so it is found without a type cast.
    target.recruitView = Utils.findRequiredView(source, R.id.recruit_view, "field 'recruitView'");
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeated unbind hits the null check
    // and throws IllegalStateException instead of failing on a null target.
    AfterserviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the views be collected even while the activity object is
    // still reachable.
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.afterServiceShenqing = null;
    target.afterServiceJilu = null;
    target.afterServiceRadiogrp = null;
    target.agterServicePager = null;
    target.recruitImgBackJia = null;
    target.recruitTvGuan = null;
    target.recruitView = null;
  }
}
