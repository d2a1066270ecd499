/*
 * Binds RecruitTemplateActivity's annotated view fields to the views with matching ids under a
 * root view, or under the window's decor view. unbind nulls the same fields again.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RecruitTemplateActivity_ViewBinding implements Unbinder {
  private RecruitTemplateActivity target;

  public RecruitTemplateActivity_ViewBinding(RecruitTemplateActivity target) {
    // Binding against the whole window needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitTemplateActivity_ViewBinding(RecruitTemplateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted text
    // names the field in that message.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruittemplateRecycleview = Utils.findRequiredViewAsType(source, R.id.recruittemplate_recycleview, "field 'recruittemplateRecycleview'", RecyclerView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitAdd = Utils.findRequiredViewAsType(source, R.id.recruit_add, "field 'recruitAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitTemplateActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruittemplateRecycleview = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitAdd = null;
  }
}
