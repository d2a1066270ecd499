/*
 * Binds RequirementsActivity's annotated view fields to the views with matching ids under a given
 * root, or under the window's decor view. unbind nulls them again, and the two calls must come in
 * that order.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RequirementsActivity_ViewBinding implements Unbinder {
  private RequirementsActivity target;

  public RequirementsActivity_ViewBinding(RequirementsActivity target) {
    // Binding against the decor view needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RequirementsActivity_ViewBinding(RequirementsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    // The field name differs from its id requirements_recycle.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.requirements_recycle, "field 'recycle'", RecyclerView.class);
    target.requirementResetText = Utils.findRequiredViewAsType(source, R.id.requirement_reset_text, "field 'requirementResetText'", TextView.class);
    target.requirementTrueText = Utils.findRequiredViewAsType(source, R.id.requirement_true_text, "field 'requirementTrueText'", TextView.class);
  }

  @Override
  public void unbind() {
    RequirementsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recycle = null;
    target.requirementResetText = null;
    target.requirementTrueText = null;
  }
}
