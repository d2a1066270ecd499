/*
 * Links SelectRolesActivity's view fields to views in its layout and clears those links again. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each id under the given root and fails if a view is missing or has the
 * wrong type. unbind sets the same seven fields back to null and may run only once per binding.
 */
package com.drabedex.app.teacher.login;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabedex.app.teacher.utilitys.LineEditText;
import com.wangqing.huipai.R;

public class SelectRolesActivity_ViewBinding implements Unbinder {
  private SelectRolesActivity target;

  public SelectRolesActivity_ViewBinding(SelectRolesActivity target) {
    // The decor view holds the content only after setContentView, so this must run after that call
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRolesActivity_ViewBinding(SelectRolesActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the failure message when R.id.et_login_activity_school is
    // missing or is not a LineEditText; the same holds for each line below.
    target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_login_activity_school, "field 'mEtSchool'", LineEditText.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_select_roles_activity_username, "field 'mEtUserName'", LineEditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'group'", RadioGroup.class);
    target.errorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'errorHint'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.tv_select_roles_activity_login, "field 'login'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRolesActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer references the activity even
    // if a later line throws.
    this.target = null;

    target.mEtSchool = null;
    target.mEtUserName = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.group = null;
    target.errorHint = null;
    target.login = null;
  }
}
