/*
 * Binds four views of SkipActivity's layout into its fields, ButterKnife style: a back image, a
 * title text, a text acting as the top-right button, and an edit box. The one-argument constructor
 * looks them up in the activity window's decor view, so the activity's content view must already
 * be set. unbind() clears the same four fields and may be called only once.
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

public class SkipActivity_ViewBinding implements Unbinder {
  private SkipActivity target;

  @UiThread
  public SkipActivity_ViewBinding(SkipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkipActivity_ViewBinding(SkipActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must contain all four ids.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit_skip, "field 'edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkipActivity target = this.target;
    // A second unbind() call finds target already null and throws, so binding and unbinding stay
    // paired.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.edit = null;
  }
}
