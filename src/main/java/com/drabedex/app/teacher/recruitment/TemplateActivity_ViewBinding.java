/*
 * Binds six views of TemplateActivity's layout into its fields, ButterKnife style: two multi-line
 * text views, an edit box, a back image, a title and a top-right text. By default the lookup
 * starts at the activity window's decor view, so setContentView has to run first. unbind() nulls
 * the same six fields, and a second call throws.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class TemplateActivity_ViewBinding implements Unbinder {
  private TemplateActivity target;

  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout, or its view is not of the requested class, the lookup
    // throws an exception naming the field, so the layout and these fields have to match.
    target.templateUnitTemplate = Utils.findRequiredViewAsType(source, R.id.template_unitTemplate, "field 'templateUnitTemplate'", TextView.class);
    target.tempUnitRequ = Utils.findRequiredViewAsType(source, R.id.template_unitTemplateRequirements, "field 'tempUnitRequ'", TextView.class);
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.templateFuture = Utils.findRequiredViewAsType(source, R.id.template_future, "field 'templateFuture'", EditText.class);
  }

  /**
   * It drops the activity reference before clearing the fields, so any later call sees null and
   * fails fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    TemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateUnitTemplate = null;
    target.tempUnitRequ = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.templateFuture = null;
  }
}
