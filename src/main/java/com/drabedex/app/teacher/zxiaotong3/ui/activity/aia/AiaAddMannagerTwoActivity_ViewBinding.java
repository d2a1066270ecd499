/*
 * Wires the views of an AiaAddMannagerTwoActivity layout into the activity's fields and routes
 * taps on four of them (img_back, tv_compile, one_x_btn, tow_x_btn) to the activity's single
 * onViewClicked handler. Every lookup happens in the constructor, so a missing or wrongly typed
 * view fails when binding starts rather than on first use. The four clickable views are also kept
 * in this object's own fields, because unbind needs them to detach the listeners after the
 * activity's fields are cleared. unbind is one-shot: afterwards the object holds no references and
 * a second call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaAddMannagerTwoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that as its already-cleared check.
   */
  private AiaAddMannagerTwoActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; the other views need no such
   * handle.
   */
  private View view2131363532;

  private View view2131366030;

  private View view2131364554;

  private View view2131365924;

  public AiaAddMannagerTwoActivity_ViewBinding(AiaAddMannagerTwoActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public AiaAddMannagerTwoActivity_ViewBinding(final AiaAddMannagerTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field in that error message.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // All four listeners forward to the same onViewClicked, which must tell the source apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the combined find-and-cast call and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    view2131366030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.viewXian = Utils.findRequiredView(source, com.wangqing.huipai.R.id.view_xian, "field 'viewXian'");
    target.managerName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.manager_name, "field 'managerName'", EditText.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.one_x_btn, "field 'oneXBtn'");
    target.oneXBtn = Utils.castView(view, com.wangqing.huipai.R.id.one_x_btn, "field 'oneXBtn'", RoundImageView.class);
    view2131364554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.manager_phone, "field 'managerPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tow_x_btn, "field 'towXBtn'");
    target.towXBtn = Utils.castView(view, com.wangqing.huipai.R.id.tow_x_btn, "field 'towXBtn'", RoundImageView.class);
    view2131365924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneTitleText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.one_title_text, "field 'oneTitleText'", TextView.class);
    target.towTitleText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tow_title_text, "field 'towTitleText'", TextView.class);
    target.towBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tow_body, "field 'towBody'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    AiaAddMannagerTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call always hits the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.managerName = null;
    target.oneXBtn = null;
    target.managerPhone = null;
    target.towXBtn = null;
    target.oneTitleText = null;
    target.towTitleText = null;
    target.towBody = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which the field
    // resets alone would leave in place.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131366030.setOnClickListener(null);
    view2131366030 = null;
    view2131364554.setOnClickListener(null);
    view2131364554 = null;
    view2131365924.setOnClickListener(null);
    view2131365924 = null;
  }
}
