/*
 * Connects the four views of CompileNameActivity to its fields and clears them again. The
 * one-argument constructor uses the activity's window decor view as the search root. The
 * two-argument one finds each id under the given view and assigns it. unbind nulls the fields and
 * its target, and a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.LineEditText;

public class CompileNameActivity_ViewBinding implements Unbinder {
  private CompileNameActivity target;

  public CompileNameActivity_ViewBinding(CompileNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompileNameActivity_ViewBinding(CompileNameActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    // The view with id et_compile_name must be a LineEditText; otherwise the typed lookup fails
    // while binding.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_compile_name, "field 'etName'", LineEditText.class);
  }

  @Override
  public void unbind() {
    CompileNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the null check above
    // and throw.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.etName = null;
  }
}
