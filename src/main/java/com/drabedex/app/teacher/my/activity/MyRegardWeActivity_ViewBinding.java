/*
 * Assigns each of MyRegardWeActivity's seventeen view fields from the inflated layout and clears
 * them again on unbind. Every lookup is required. If the layout lacks any of these ids, or holds a
 * view of another type there, construction throws before the activity can use the fields. No click
 * listeners are set here, because the activity attaches its own in initLinstener, so unbind has no
 * listener to remove. Keeping target lets unbind reject a second call.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyRegardWeActivity_ViewBinding implements Unbinder {
  private MyRegardWeActivity target;

  /**
   * The search starts at the decor view, so this must run after setContentView. onCreate does this
   * by calling ButterKnife.bind(this) right after setting the layout.
   */
  public MyRegardWeActivity_ViewBinding(MyRegardWeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRegardWeActivity_ViewBinding(MyRegardWeActivity target, View source) {
    this.target = target;

    // The order of these assignments does not matter, since each lookup is independent and only
    // reads the view tree.
    target.llServiceAgreement = Utils.findRequiredViewAsType(source, R.id.ll_service_agreement, "field 'llServiceAgreement'", AutoLinearLayout.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'llPrivacy'", AutoLinearLayout.class);
    target.llUpdataRecord = Utils.findRequiredViewAsType(source, R.id.ll_updata_record, "field 'llUpdataRecord'", AutoLinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_xt_content, "field 'content'", TextView.class);
    target.regardQq = Utils.findRequiredViewAsType(source, R.id.regard_qq, "field 'regardQq'", TextView.class);
    target.regardTel = Utils.findRequiredViewAsType(source, R.id.regard_tel, "field 'regardTel'", TextView.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", AutoRelativeLayout.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.llThisVersionCode = Utils.findRequiredViewAsType(source, R.id.ll_this_version_code, "field 'llThisVersionCode'", AutoLinearLayout.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", AutoLinearLayout.class);
    target.cancelWithdraw = Utils.findRequiredViewAsType(source, R.id.cancel_withdraw, "field 'cancelWithdraw'", AutoRelativeLayout.class);
    target.contactcsText = Utils.findRequiredViewAsType(source, R.id.contactcs_text, "field 'contactcsText'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.tv_this_version_code, "field 'versionCode'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRegardWeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed when the layout is discarded, even if the
    // activity object is still referenced.
    target.llServiceAgreement = null;
    target.llPrivacy = null;
    target.llUpdataRecord = null;
    target.content = null;
    target.regardQq = null;
    target.regardTel = null;
    target.contactUs = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.llThisVersionCode = null;
    target.llGrade = null;
    target.cancelWithdraw = null;
    target.contactcsText = null;
    target.versionCode = null;
    target.back = null;
    target.title = null;
  }
}
