/*
 * Looks up the eight views LoginActivity uses by id in the given source view and assigns them to
 * its fields. findRequiredViewAsType throws when a view is absent or has the wrong class. unbind
 * drops all eight references.
 */
package com.drabedex.app.teacher.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.utilitys.LineEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, so the activity must have called setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'mTvCompile'", TextView.class);
    // mTvHint is bound as a CheckBox; LoginActivity reads its isChecked state before any password,
    // WeChat or QQ login.
    target.mTvHint = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_hint, "field 'mTvHint'", CheckBox.class);
    target.mBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_login_activity_phone_number, "field 'mEtPhone'", LineEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_login_activity_password, "field 'mEtPassword'", LineEditText.class);
    target.moreLoginText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.more_login_text, "field 'moreLoginText'", LinearLayout.class);
    target.layoutLoginBottom = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.layout_login_bottom, "field 'layoutLoginBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCompile = null;
    target.mTvHint = null;
    target.mBack = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.moreLoginText = null;
    target.layoutLoginBottom = null;
  }
}
