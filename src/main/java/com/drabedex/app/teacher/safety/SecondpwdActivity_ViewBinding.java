/*
 * Binds SecondpwdActivity's views to its fields and releases them. The constructor finds each
 * required view by id, checks its type and stores it on the activity. The back image and the
 * setpwd button get debouncing click listeners that call onViewClicked, which switches on the view
 * id. unbind nulls the fields, detaches both listeners and throws if called twice.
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

public class SecondpwdActivity_ViewBinding implements Unbinder {
  private SecondpwdActivity target;

  /**
   * The back image and the button are kept in fields so unbind can remove their listeners.
   */
  private View view7f0a0ca1;

  private View view7f0a0e34;

  public SecondpwdActivity_ViewBinding(SecondpwdActivity target) {
    // The decor view is used as the root, so setContentView must run before binding, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SecondpwdActivity_ViewBinding(final SecondpwdActivity target, View source) {
    this.target = target;

    View view;
    // The back image is fetched as a plain View so the same reference is cast into the field and
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    view7f0a0ca1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.setpwdSecur = Utils.findRequiredViewAsType(source, R.id.setpwd_secur, "field 'setpwdSecur'", SecurityCodeView.class);
    view = Utils.findRequiredView(source, R.id.setpwd_button, "field 'setpwdButton'");
    target.setpwdButton = Utils.castView(view, R.id.setpwd_button, "field 'setpwdButton'", Button.class);
    view7f0a0e34 = view;
    // This listener forwards to the same onViewClicked as the back image, whose setpwd_button case
    // runs the compare-and-submit logic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.setpwdmsg = Utils.findRequiredViewAsType(source, R.id.setpwd_msg, "field 'setpwdmsg'", TextView.class);
    // eidt is required here, and onViewClicked and the request callbacks pass it to the keyboard
    // helper.
    target.eidt = Utils.findRequiredViewAsType(source, R.id.eidt, "field 'eidt'", EditText.class);
  }

  @Override
  public void unbind() {
    SecondpwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail at the guard above.
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.setpwdSecur = null;
    target.setpwdButton = null;
    target.setpwdmsg = null;
    target.eidt = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    view7f0a0ca1.setOnClickListener(null);
    view7f0a0ca1 = null;
    view7f0a0e34.setOnClickListener(null);
    view7f0a0e34 = null;
  }
}
