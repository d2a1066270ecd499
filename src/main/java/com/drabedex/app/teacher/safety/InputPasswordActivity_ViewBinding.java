/*
 * Wires InputPasswordActivity's fields to views in its layout and attaches click listeners to the
 * back image and the title. Both listeners are debounced ButterKnife listeners that forward clicks
 * to the activity's onViewClicked overloads. unbind reverses all of this: it nulls the activity's
 * fields, detaches both listeners and drops its own view references. It may run only once.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class InputPasswordActivity_ViewBinding implements Unbinder {
  private InputPasswordActivity target;

  /**
   * Kept so unbind can detach the listeners set on these views.
   */
  private View recruitImgBackView;

  private View recruitTvTitleView;

  public InputPasswordActivity_ViewBinding(InputPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPasswordActivity_ViewBinding(final InputPasswordActivity target, View source) {
    this.target = target;

    // Views that take a click handler are looked up and cast in two steps so the same View can
    // receive a listener; the other views use a single findRequiredViewAsType.
    View view;
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads are bound to the back image, so a back click runs the no-argument one
        // first and then the one taking the view.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_tv_title, "field 'recruitTvTitle'");
    target.recruitTvTitle = Utils.castView(view, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    recruitTvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title is bound only to the overload that takes the view.
        target.onViewClicked(p0);
      }
    });
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.setpwdmsg = Utils.findRequiredViewAsType(source, R.id.setpwd_msg, "field 'setpwdmsg'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.setpwdSecur = Utils.findRequiredViewAsType(source, R.id.setpwd_secur, "field 'setpwdSecur'", SecurityCodeView.class);
    target.setpwdButton = Utils.findRequiredViewAsType(source, R.id.setpwd_button, "field 'setpwdButton'", Button.class);
    target.eidt = Utils.findRequiredViewAsType(source, R.id.eidt, "field 'eidt'", EditText.class);
  }

  @Override
  public void unbind() {
    InputPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.setpwdmsg = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.setpwdSecur = null;
    target.setpwdButton = null;
    target.eidt = null;

    // Removing the listeners stops their anonymous classes, which capture the activity as the
    // final target, from keeping it reachable through the views.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    recruitTvTitleView.setOnClickListener(null);
    recruitTvTitleView = null;
  }
}
