/*
 * Links ForgetpwdAcitivity's annotated view fields to its layout and routes clicks on the back
 * image, the send-code text and the confirm text to onViewClicked. Each clickable view is also
 * kept in its own field so unbind can detach its listener later. unbind nulls the activity's
 * fields, clears those listeners, and throws IllegalStateException on a second call. tv_title is
 * resolved through the imported R class, while every other id uses the app's fully qualified R.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ForgetpwdAcitivity_ViewBinding implements Unbinder {
  private ForgetpwdAcitivity target;

  private View imgBackView;

  private View tvAuthCodeView;

  private View tvBindGoView;

  public ForgetpwdAcitivity_ViewBinding(ForgetpwdAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetpwdAcitivity_ViewBinding(final ForgetpwdAcitivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the view's type, so a
    // layout mismatch fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters out rapid repeat clicks before passing the view on.
    // onViewClicked then uses its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only id taken from the imported R class, matching the class named in the
    // activity's own annotation for this field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.tvOldPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_auth_code, "field 'tvAuthCode'");
    target.tvAuthCode = Utils.castView(view, com.wangqing.huipai.R.id.tv_auth_code, "field 'tvAuthCode'", TextView.class);
    tvAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAuthCode = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_bind_go, "field 'tvBindGo'");
    target.tvBindGo = Utils.castView(view, com.wangqing.huipai.R.id.tv_bind_go, "field 'tvBindGo'", TextView.class);
    tvBindGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMyBindPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.activity_my_bind_phone, "field 'activityMyBindPhone'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgetpwdAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.tvOldPhone = null;
    target.tvAuthCode = null;
    target.etAuthCode = null;
    target.tvBindGo = null;
    target.activityMyBindPhone = null;

    // The listeners are removed through the views kept here, because the activity's fields were
    // already nulled above. Without this the views would still hold listeners that reference the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
    tvBindGoView.setOnClickListener(null);
    tvBindGoView = null;
  }
}
