/*
 * Binds RealNameShowActivity's views to its fields under a root view and sends clicks on the back
 * image to onViewClicked. Each lookup throws if the view is missing or has the wrong type. unbind
 * nulls every bound field, removes the back listener, and throws if it is called twice.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RealNameShowActivity_ViewBinding implements Unbinder {
  private RealNameShowActivity target;

  /**
   * Holds the back image so unbind can detach its click listener.
   */
  private View view2131362305;

  public RealNameShowActivity_ViewBinding(RealNameShowActivity target) {
    // Searches from the window's decor view, which works only after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameShowActivity_ViewBinding(final RealNameShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131362305 = view;
    // The debouncing listener turns rapid repeated taps into one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The remaining views are only stored on the activity and get no listeners.
    target.titleTool = Utils.findRequiredViewAsType(source, R.id.title_tool, "field 'titleTool'", AutoRelativeLayout.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.deleteXOne = Utils.findRequiredViewAsType(source, R.id.delete_x_one, "field 'deleteXOne'", ImageView.class);
    target.realIdcard = Utils.findRequiredViewAsType(source, R.id.real_idcard, "field 'realIdcard'", TextView.class);
    target.deleteXTow = Utils.findRequiredViewAsType(source, R.id.delete_x_tow, "field 'deleteXTow'", ImageView.class);
    target.realNameNotice = Utils.findRequiredViewAsType(source, R.id.real_name_notice, "field 'realNameNotice'", TextView.class);
    target.bodyBg = Utils.findRequiredViewAsType(source, R.id.body_bg, "field 'bodyBg'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    RealNameShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check.
    this.target = null;

    target.backImg = null;
    target.titleTool = null;
    target.realName = null;
    target.deleteXOne = null;
    target.realIdcard = null;
    target.deleteXTow = null;
    target.realNameNotice = null;
    target.bodyBg = null;

    // The listener is removed last, after the activity fields have been cleared.
    view2131362305.setOnClickListener(null);
    view2131362305 = null;
  }
}
