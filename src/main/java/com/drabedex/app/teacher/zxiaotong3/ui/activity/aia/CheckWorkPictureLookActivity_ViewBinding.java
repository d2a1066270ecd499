/*
 * Connects the picture viewer's view fields to the views with matching ids under a root view, and
 * sends clicks on the back button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. unbind reverses every assignment and removes the listener. The
 * field list here must stay in step with the @BindView fields in the activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

/**
 * 考勤展示图片
 */
public class CheckWorkPictureLookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheckWorkPictureLookActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View view2131362301;

  @UiThread
  public CheckWorkPictureLookActivity_ViewBinding(CheckWorkPictureLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWorkPictureLookActivity_ViewBinding(final CheckWorkPictureLookActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the field in
    // that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and onViewClicked checks its id itself.
        target.onViewClicked(p0);
      }
    });
    target.titleBody = Utils.findRequiredViewAsType(source, R.id.title_body, "field 'titleBody'", RelativeLayout.class);
    target.pageBody = Utils.findRequiredViewAsType(source, R.id.page_body, "field 'pageBody'", ViewPager.class);
    target.babyNameText = Utils.findRequiredViewAsType(source, R.id.baby_name_text, "field 'babyNameText'", TextView.class);
    target.dataTimeText = Utils.findRequiredViewAsType(source, R.id.data_time_text, "field 'dataTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWorkPictureLookActivity target = this.target;
    // A second unbind throws rather than clearing fields on an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleBody = null;
    target.pageBody = null;
    target.babyNameText = null;
    target.dataTimeText = null;

    // Removing the listener means the back button no longer holds a reference to the activity.
    view2131362301.setOnClickListener(null);
    view2131362301 = null;
  }
}
