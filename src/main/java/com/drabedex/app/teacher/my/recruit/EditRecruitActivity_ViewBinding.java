/*
 * Looks up each view the edit-recruit screen needs by resource ID, casts it to the declared type
 * and stores it in the activity's package-visible fields, then clears those same fields on unbind.
 * The single-argument constructor searches from the window's decor view, so it must run after the
 * activity's content view is set. Construction and unbind form a pair: unbind may be called once,
 * and a second call throws because the stored target has already been set to null.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EditRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also marks that the bindings
   * were released.
   */
  private EditRecruitActivity target;

  /**
   * Binds against the whole window hierarchy. ButterKnife's required lookup throws
   * IllegalStateException naming the field when an ID is absent, so calling this before the layout
   * is inflated fails.
   */
  public EditRecruitActivity_ViewBinding(EditRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains these IDs. Every lookup is required, so one missing
   * ID or a view of an incompatible class aborts binding with an exception whose message carries
   * the quoted field description.
   */
  public EditRecruitActivity_ViewBinding(EditRecruitActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", mScrollView.class);
    target.recruitSave = Utils.findRequiredViewAsType(source, R.id.recruit_save, "field 'recruitSave'", TextView.class);
    target.recruitRecruit = Utils.findRequiredViewAsType(source, R.id.recruit_recruit, "field 'recruitRecruit'", TextView.class);
    target.recruitmentChoose = Utils.findRequiredViewAsType(source, R.id.recruitment_choose, "field 'recruitmentChoose'", ImageView.class);
    target.recruitmentChoose2 = Utils.findRequiredViewAsType(source, R.id.recruitment_choose2, "field 'recruitmentChoose2'", ImageView.class);
    target.recruitLayout1 = Utils.findRequiredViewAsType(source, R.id.recruit_layout1, "field 'recruitLayout1'", AutoRelativeLayout.class);
    target.recruitLayout2 = Utils.findRequiredViewAsType(source, R.id.recruit_layout2, "field 'recruitLayout2'", AutoRelativeLayout.class);
    target.recruitLayout3 = Utils.findRequiredViewAsType(source, R.id.recruit_layout3, "field 'recruitLayout3'", AutoRelativeLayout.class);
    target.recruitLayout5 = Utils.findRequiredViewAsType(source, R.id.recruit_layout5, "field 'recruitLayout5'", AutoRelativeLayout.class);
    target.recruitLayout6 = Utils.findRequiredViewAsType(source, R.id.recruit_layout6, "field 'recruitLayout6'", AutoRelativeLayout.class);
    target.recruitLayout7 = Utils.findRequiredViewAsType(source, R.id.recruit_layout7, "field 'recruitLayout7'", AutoRelativeLayout.class);
    target.recruitLayout8 = Utils.findRequiredViewAsType(source, R.id.recruit_layout8, "field 'recruitLayout8'", AutoRelativeLayout.class);
    target.recruitLayout9 = Utils.findRequiredViewAsType(source, R.id.recruit_layout9, "field 'recruitLayout9'", AutoRelativeLayout.class);
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    // This ID is bound as a TextView; the layout element must be a TextView or a subclass for the
    // cast to succeed.
    target.recruitImgupclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgupclose'", TextView.class);
    target.item1Data = Utils.findRequiredViewAsType(source, R.id.item1_data, "field 'item1Data'", TextView.class);
    target.item2Data = Utils.findRequiredViewAsType(source, R.id.item2_data, "field 'item2Data'", TextView.class);
    target.item3Data = Utils.findRequiredViewAsType(source, R.id.item3_data, "field 'item3Data'", TextView.class);
    target.item5Data = Utils.findRequiredViewAsType(source, R.id.item5_data, "field 'item5Data'", TextView.class);
    target.item6Data = Utils.findRequiredViewAsType(source, R.id.item6_data, "field 'item6Data'", TextView.class);
    target.item7Data = Utils.findRequiredViewAsType(source, R.id.item7_data, "field 'item7Data'", TextView.class);
    target.item8Data = Utils.findRequiredViewAsType(source, R.id.item8_data, "field 'item8Data'", TextView.class);
    target.item9Data = Utils.findRequiredViewAsType(source, R.id.item9_data, "field 'item9Data'", TextView.class);
    target.activityRecruitment = Utils.findRequiredViewAsType(source, R.id.activity_recruitment, "field 'activityRecruitment'", AutoLinearLayout.class);
    target.radioContent = Utils.findRequiredViewAsType(source, R.id.radio_content, "field 'radioContent'", FluidLayout.class);
  }

  @Override
  public void unbind() {
    EditRecruitActivity target = this.target;
    // Guards against a double unbind; this exception is the only signal of a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind hit the check above.
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree; code that reads
    // these fields after unbind sees null.
    target.scrollView = null;
    target.recruitSave = null;
    target.recruitRecruit = null;
    target.recruitmentChoose = null;
    target.recruitmentChoose2 = null;
    target.recruitLayout1 = null;
    target.recruitLayout2 = null;
    target.recruitLayout3 = null;
    target.recruitLayout5 = null;
    target.recruitLayout6 = null;
    target.recruitLayout7 = null;
    target.recruitLayout8 = null;
    target.recruitLayout9 = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgupclose = null;
    target.item1Data = null;
    target.item2Data = null;
    target.item3Data = null;
    target.item5Data = null;
    target.item6Data = null;
    target.item7Data = null;
    target.item8Data = null;
    target.item9Data = null;
    target.activityRecruitment = null;
    target.radioContent = null;
  }
}
