/*
 * Binds the seven view fields of RZSuccessActivity to views found in its window, and clears them
 * again in unbind. Binding fails at once if any id is missing or the view has the wrong type. No
 * click listeners are attached here; the activity sets its own.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RZSuccessActivity_ViewBinding implements Unbinder {
  private RZSuccessActivity target;

  public RZSuccessActivity_ViewBinding(RZSuccessActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RZSuccessActivity_ViewBinding(RZSuccessActivity target, View source) {
    this.target = target;

    target.actsafeImgBack = Utils.findRequiredViewAsType(source, R.id.actsafe_img_back, "field 'actsafeImgBack'", ImageView.class);
    target.actsafeTvTitle = Utils.findRequiredViewAsType(source, R.id.actsafe_tv_title, "field 'actsafeTvTitle'", TextView.class);
    target.myAccountTitle = Utils.findRequiredViewAsType(source, R.id.my_account_title, "field 'myAccountTitle'", AutoRelativeLayout.class);
    target.rzRealName = Utils.findRequiredViewAsType(source, R.id.rz_real_name, "field 'rzRealName'", TextView.class);
    target.rzCricleIcon = Utils.findRequiredViewAsType(source, R.id.rz_cricle_icon, "field 'rzCricleIcon'", ImageView.class);
    target.rzTextContent = Utils.findRequiredViewAsType(source, R.id.rz_text_content, "field 'rzTextContent'", TextView.class);
    target.rzRealCardid = Utils.findRequiredViewAsType(source, R.id.rz_real_cardid, "field 'rzRealCardid'", TextView.class);
  }

  @Override
  public void unbind() {
    RZSuccessActivity target = this.target;
    // Guards against a second unbind. target is cleared first, so any later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actsafeImgBack = null;
    target.actsafeTvTitle = null;
    target.myAccountTitle = null;
    target.rzRealName = null;
    target.rzCricleIcon = null;
    target.rzTextContent = null;
    target.rzRealCardid = null;
  }
}
