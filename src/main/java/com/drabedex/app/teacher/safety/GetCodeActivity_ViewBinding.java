/*
 * ButterKnife view binding for GetCodeActivity. A constructor looks up the five annotated views by
 * id under a root view and stores them in the activity's fields, and unbind sets those fields back
 * to null.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class GetCodeActivity_ViewBinding implements Unbinder {
  private GetCodeActivity target;

  public GetCodeActivity_ViewBinding(GetCodeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GetCodeActivity_ViewBinding(GetCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.codeMobileNum = Utils.findRequiredViewAsType(source, R.id.code_mobile_num, "field 'codeMobileNum'", TextView.class);
    target.codeConfirm = Utils.findRequiredViewAsType(source, R.id.code_confirm, "field 'codeConfirm'", TextView.class);
    target.codeNum = Utils.findRequiredViewAsType(source, R.id.code_num, "field 'codeNum'", EditText.class);
  }

  @Override
  public void unbind() {
    GetCodeActivity target = this.target;
    // Clearing target on the first unbind makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.codeMobileNum = null;
    target.codeConfirm = null;
    target.codeNum = null;
  }
}
