/*
 * Looks up the four views of CompilePhoneActivity by id, stores them in its fields and clears them
 * again in unbind. The one-argument constructor searches from the window's decor view. Each lookup
 * throws when its view is missing or of the wrong type, naming the quoted field in the message.
 */
package com.drabedex.app.teacher.my.r2_0.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.utilitys.LineEditText;

public class CompilePhoneActivity_ViewBinding implements Unbinder {
  private CompilePhoneActivity target;

  public CompilePhoneActivity_ViewBinding(CompilePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompilePhoneActivity_ViewBinding(CompilePhoneActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Only this id is read through the imported R class; the other three are qualified with
    // com.wangqing.huipai.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_compile_phone, "field 'etPhone'", LineEditText.class);
  }

  @Override
  public void unbind() {
    CompilePhoneActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.etPhone = null;
  }
}
