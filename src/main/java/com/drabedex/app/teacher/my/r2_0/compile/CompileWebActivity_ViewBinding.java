/*
 * Binds the four views whose fields CompileWebActivity expects, and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup casts the view to
 * the field's type and fails with the quoted field name when the view is missing or of another
 * type.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class CompileWebActivity_ViewBinding implements Unbinder {
  private CompileWebActivity target;

  public CompileWebActivity_ViewBinding(CompileWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileWebActivity_ViewBinding(CompileWebActivity target, View source) {
    // The target is kept so that unbind can later null the same fields.
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.etWeb = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_web, "field 'etWeb'", EditText.class);
  }

  @Override
  public void unbind() {
    CompileWebActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.etWeb = null;
  }
}
