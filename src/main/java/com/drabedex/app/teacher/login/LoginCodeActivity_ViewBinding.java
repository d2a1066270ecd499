/*
 * Binds the six view fields of LoginCodeActivity by id, either from the window's decor view or
 * from a given root view, and clears them again in unbind. The title view's id is resolved through
 * a different R class than the other five.
 */
package com.drabedex.app.teacher.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.utilitys.LineEditText;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is another type. The quoted
    // string names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.bar_left, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.authCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_get_code, "field 'authCode'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_phone, "field 'mEtPhone'", LineEditText.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_code, "field 'mEtAuthCode'", LineEditText.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes later calls fail fast, and the activity's views can
    // then be collected.
    this.target = null;

    target.back = null;
    target.title = null;
    target.authCode = null;
    target.tvCommit = null;
    target.mEtPhone = null;
    target.mEtAuthCode = null;
  }
}
