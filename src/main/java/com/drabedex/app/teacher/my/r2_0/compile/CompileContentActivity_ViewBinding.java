/*
 * Connects the four views of CompileContentActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument one looks
 * up each id under the view it is given and assigns the result to the matching field. unbind nulls
 * those fields and its own target, so calling it twice throws IllegalStateException.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CompileContentActivity_ViewBinding implements Unbinder {
  private CompileContentActivity target;

  public CompileContentActivity_ViewBinding(CompileContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileContentActivity_ViewBinding(CompileContentActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or names a view of another type, so
    // the layout must contain all four with these types.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_compile_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    CompileContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.etContent = null;
  }
}
