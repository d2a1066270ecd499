/*
 * Wires SetpwdActivity's annotated fields and click handlers to views found under a source view,
 * and undoes that wiring in unbind. The back icon and the title each get a debouncing click
 * listener, and both views are kept in fields so unbind can detach those listeners. The remaining
 * views are only looked up and cast. unbind may run once per instance.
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

/**
 * 绑定类
 */
public class SetpwdActivity_ViewBinding implements Unbinder {
  private SetpwdActivity target;

  private View view2131365025;

  private View view2131365049;

  public SetpwdActivity_ViewBinding(SetpwdActivity target) {
    // Without an explicit source view, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SetpwdActivity_ViewBinding(final SetpwdActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent and names the field in its message.
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    view2131365025 = view;
    // Debouncing ignores rapid repeated taps, so a burst of taps is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handler overloads run for the back icon, the no-argument one first.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_tv_title, "field 'recruitTvTitle'");
    target.recruitTvTitle = Utils.castView(view, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    view2131365049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    SetpwdActivity target = this.target;
    // A second call throws, because the first call nulls target.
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

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes that capture it.
    view2131365025.setOnClickListener(null);
    view2131365025 = null;
    view2131365049.setOnClickListener(null);
    view2131365049 = null;
  }
}
