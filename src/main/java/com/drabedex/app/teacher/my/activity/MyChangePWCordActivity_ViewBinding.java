/*
 * Binds the password screen's seven view fields to their views by resource id and clears them
 * again in unbind. Each lookup requires the view to exist and have the expected type, and the
 * field description is what an error would name.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyChangePWCordActivity_ViewBinding implements Unbinder {
  private MyChangePWCordActivity target;

  public MyChangePWCordActivity_ViewBinding(MyChangePWCordActivity target) {
    // Uses the window's decor view as the root for all lookups, so the content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyChangePWCordActivity_ViewBinding(MyChangePWCordActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // tv_title is looked up through a different R class than the other ids, matching the
    // activity's own annotation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPN = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_phone_number, "field 'tvPN'", TextView.class);
    target.authCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_get_code, "field 'authCode'", TextView.class);
    target.tvGO = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_go, "field 'tvGO'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_code, "field 'etCode'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_new_psd, "field 'mEtNewPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    MyChangePWCordActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvPN = null;
    target.authCode = null;
    target.tvGO = null;
    target.etCode = null;
    target.mEtNewPwd = null;
  }
}
