/*
 * Binds the toolbar, its title text and the new-password and confirm-password fields of
 * ForgetPasswordResetActivity by view id. findRequiredViewAsType throws if a view is missing or
 * has another class, so a layout mismatch shows up at bind time. unbind clears the same four
 * fields.
 */
package com.drabedex.app.teacher.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ForgetPasswordResetActivity_ViewBinding implements Unbinder {
  private ForgetPasswordResetActivity target;

  public ForgetPasswordResetActivity_ViewBinding(ForgetPasswordResetActivity target) {
    // The one-argument constructor searches the window's decor view, so the activity's content
    // view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordResetActivity_ViewBinding(ForgetPasswordResetActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_password_reset_activity_new_password, "field 'mEtNewPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_password_reset_activity_confirm_password, "field 'mEtConfirmPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordResetActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mEtNewPwd = null;
    target.mEtConfirmPwd = null;
  }
}
