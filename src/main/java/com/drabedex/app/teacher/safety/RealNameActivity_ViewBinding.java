/*
 * Binds the views of a RealNameActivity to its fields and later releases them. The two-argument
 * constructor looks up each view by id under a source view, checks its type and stores it on the
 * target. The two delete icons also get a click listener that forwards to the target's
 * onViewClicked. Those two views are kept in fields so that unbind can detach their listeners.
 * unbind clears every bound field and may run only once.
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
import com.drabedex.app.teacher.view.ContentWithSpaceEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared and makes a second
   * unbind throw.
   */
  private RealNameActivity target;

  /**
   * Kept only so unbind can remove the click listener from the first delete icon. The field for
   * the second icon serves the same purpose.
   */
  private View view7f0a0456;

  private View view7f0a0457;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The default source is the window's decor view, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // If an id is absent from the source view, or the found view is not of the requested class,
    // ButterKnife's required lookup throws instead of leaving the field null.
    target.imgBack = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.realNameSure = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.real_name_sure, "field 'realNameSure'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.real_name, "field 'realName'", EditText.class);
    target.realIdcard = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.real_idcard, "field 'realIdcard'", ContentWithSpaceEditText.class);
    target.realNameNotice = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.real_name_notice, "field 'realNameNotice'", TextView.class);
    target.titleHint = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.title_hint, "field 'titleHint'", AutoLinearLayout.class);
    target.topBg = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.top_bg, "field 'topBg'", AutoRelativeLayout.class);
    target.bodyBg = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.body_bg, "field 'bodyBg'", AutoLinearLayout.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // The icon is first fetched as a plain View so that one reference can be cast into the field
    // and also stored for removing its listener.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.delete_x_one, "field 'deleteXOne'");
    target.deleteXOne = Utils.castView(view, com.wangqing.huipai.R.id.delete_x_one, "field 'deleteXOne'", ImageView.class);
    view7f0a0456 = view;
    // The debouncing listener drops rapid repeated clicks. Both icons call the same onViewClicked,
    // which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.delete_x_tow, "field 'deleteXTow'");
    target.deleteXTow = Utils.castView(view, com.wangqing.huipai.R.id.delete_x_tow, "field 'deleteXTow'", ImageView.class);
    view7f0a0457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call fails at the guard above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.realNameSure = null;
    target.realName = null;
    target.realIdcard = null;
    target.realNameNotice = null;
    target.titleHint = null;
    target.topBg = null;
    target.bodyBg = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.deleteXOne = null;
    target.deleteXTow = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the activity.
    view7f0a0456.setOnClickListener(null);
    view7f0a0456 = null;
    view7f0a0457.setOnClickListener(null);
    view7f0a0457 = null;
  }
}
