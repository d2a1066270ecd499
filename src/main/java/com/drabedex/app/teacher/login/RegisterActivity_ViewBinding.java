/*
 * Binds RegisterActivity's six view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, and unbind nulls each field and may be called only
 * once.
 */
package com.drabedex.app.teacher.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.LineEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that a second call can be detected; null afterwards.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type; the quoted field name is used in the
    // error when it is missing.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.tv_register_activity_get_code, "field 'authCode'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_register_activity_password, "field 'mEtPassword'", LineEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_register_activity_phone_number, "field 'mEtPhone'", LineEditText.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_register_activity_code, "field 'mEtAuthCode'", LineEditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.authCode = null;
    target.mEtPassword = null;
    target.mEtPhone = null;
    target.mEtAuthCode = null;
  }
}
