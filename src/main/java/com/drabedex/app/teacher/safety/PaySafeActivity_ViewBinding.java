/*
 * Assigns each of PaySafeActivity's eighteen annotated view fields from a view tree and nulls them
 * again in unbind. ButterKnife.bind in the activity creates this class with the decor view as the
 * source, and unbind may run only once per instance.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PaySafeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the fields were already released.
   */
  private PaySafeActivity target;

  public PaySafeActivity_ViewBinding(PaySafeActivity target) {
    // Uses the decor view, so setContentView must already have run for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PaySafeActivity_ViewBinding(PaySafeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different class, naming
    // the field in the message, so a layout change fails here at bind time rather than later as a
    // null field.
    target.paysafeSetpwd = Utils.findRequiredViewAsType(source, R.id.paysafe_setpwd, "field 'paysafeSetpwd'", AutoLinearLayout.class);
    target.paysafeAmendpwd = Utils.findRequiredViewAsType(source, R.id.paysafe_amendpwd, "field 'paysafeAmendpwd'", AutoLinearLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.paysafeForgetpwd = Utils.findRequiredViewAsType(source, R.id.paysafe_forgetpwd, "field 'paysafeForgetpwd'", AutoLinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'imgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.tvLoadErrorRefresh = Utils.findRequiredViewAsType(source, R.id.tv_load_error_refresh, "field 'tvLoadErrorRefresh'", TextView.class);
    target.tvLoadErrorBack = Utils.findRequiredViewAsType(source, R.id.tv_load_error_back, "field 'tvLoadErrorBack'", TextView.class);
    target.paysafeLin = Utils.findRequiredViewAsType(source, R.id.paysafe_lin, "field 'paysafeLin'", AutoLinearLayout.class);
    target.errorlayout = Utils.findRequiredViewAsType(source, R.id.paysafe_error, "field 'errorlayout'", AutoLinearLayout.class);
    target.icRealName = Utils.findRequiredViewAsType(source, R.id.ic_real_name, "field 'icRealName'", ImageView.class);
    target.textRealName = Utils.findRequiredViewAsType(source, R.id.text_real_name, "field 'textRealName'", TextView.class);
    target.realNameRz = Utils.findRequiredViewAsType(source, R.id.real_name_rz, "field 'realNameRz'", AutoRelativeLayout.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.iconMoreX = Utils.findRequiredViewAsType(source, R.id.icon_more_x, "field 'iconMoreX'", ImageView.class);
    // viewLineOne is declared as a plain View, so no type check or cast is needed.
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
  }

  @Override
  public void unbind() {
    PaySafeActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once the binding is
    // released.
    target.paysafeSetpwd = null;
    target.paysafeAmendpwd = null;
    target.textView4 = null;
    target.paysafeForgetpwd = null;
    target.imgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.tvLoadErrorRefresh = null;
    target.tvLoadErrorBack = null;
    target.paysafeLin = null;
    target.errorlayout = null;
    target.icRealName = null;
    target.textRealName = null;
    target.realNameRz = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.iconMoreX = null;
    target.viewLineOne = null;
  }
}
