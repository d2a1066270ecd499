/*
 * Fills the twelve annotated view fields of AiParticularsActivity from a root view and clears them
 * on unbind. Every lookup is required, so the layout must contain each id with a matching view
 * type.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AiParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, and that null is used to detect a second unbind.
   */
  private AiParticularsActivity target;

  /**
   * Binds against the decor view, so setContentView must have run first, as it does in the
   * activity's onCreate before ButterKnife.bind.
   */
  public AiParticularsActivity_ViewBinding(AiParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. The first missing or mistyped view throws, leaving the earlier
   * fields already set.
   */
  public AiParticularsActivity_ViewBinding(AiParticularsActivity target, View source) {
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.alServicetime = Utils.findRequiredViewAsType(source, R.id.al_servicetime, "field 'alServicetime'", AutoLinearLayout.class);
    target.roomNum = Utils.findRequiredViewAsType(source, R.id.room_num, "field 'roomNum'", TextView.class);
    target.alClassnum = Utils.findRequiredViewAsType(source, R.id.al_classnum, "field 'alClassnum'", AutoLinearLayout.class);
    target.lowWaning = Utils.findRequiredViewAsType(source, R.id.low_waning, "field 'lowWaning'", TextView.class);
    target.alLowlowWarning = Utils.findRequiredViewAsType(source, R.id.al_lowlowWarning, "field 'alLowlowWarning'", AutoLinearLayout.class);
    target.heightWaning = Utils.findRequiredViewAsType(source, R.id.height_waning, "field 'heightWaning'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.myfragmentBgSc = Utils.findRequiredViewAsType(source, R.id.myfragment_bg_sc, "field 'myfragmentBgSc'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AiParticularsActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be freed even if the activity object is still
    // reachable.
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.serviceTime = null;
    target.alServicetime = null;
    target.roomNum = null;
    target.alClassnum = null;
    target.lowWaning = null;
    target.alLowlowWarning = null;
    target.heightWaning = null;
    target.schoolName = null;
    target.dateText = null;
    target.myfragmentBgSc = null;
  }
}
