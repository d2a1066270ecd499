/*
 * Connects CheckrecordActivity's annotated fields to the views found under a root view and sends
 * clicks on the back, share and no-show views to onViewClicked. The constructor must run after the
 * activity's layout is in place, since each lookup requires its id to exist. unbind reverses this
 * once: it nulls every field, detaches the three click listeners, and throws if called again.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.CirclePercentBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class CheckrecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheckrecordActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are already cleared.
   */
  private View recruitImgBackView;

  private View recruitImgShareView;

  private View recordNojoinView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public CheckrecordActivity_ViewBinding(CheckrecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckrecordActivity_ViewBinding(final CheckrecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the view's type, naming
    // the field in the error message.
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not finish the screen or open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step.
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_share, "field 'recruitImgShare'");
    target.recruitImgShare = Utils.castView(view, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    recruitImgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.circleBar = Utils.findRequiredViewAsType(source, R.id.record_circlebar, "field 'circleBar'", CirclePercentBar.class);
    target.recordActivityname = Utils.findRequiredViewAsType(source, R.id.record_activityname, "field 'recordActivityname'", TextView.class);
    target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", TextView.class);
    target.recordApplynum = Utils.findRequiredViewAsType(source, R.id.record_applynum, "field 'recordApplynum'", TextView.class);
    target.recordHavenum = Utils.findRequiredViewAsType(source, R.id.record_havenum, "field 'recordHavenum'", TextView.class);
    target.recordRecy = Utils.findRequiredViewAsType(source, R.id.record_recy, "field 'recordRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.record_nojoin, "field 'recordNojoin'");
    target.recordNojoin = Utils.castView(view, R.id.record_nojoin, "field 'recordNojoin'", TextView.class);
    recordNojoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recordRight = Utils.findRequiredViewAsType(source, R.id.record_right, "field 'recordRight'", AutoRelativeLayout.class);
    target.recordLeft = Utils.findRequiredViewAsType(source, R.id.record_left, "field 'recordLeft'", AutoRelativeLayout.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nestedScor, "field 'nestedScor'", NestedScrollView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_right, "field 'emptyView'", TextView.class);
    target.recruitImgBackJia = Utils.findRequiredViewAsType(source, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'", ImageView.class);
    // Kept as a plain View because the activity only toggles its visibility.
    target.viewBackgroundOne = Utils.findRequiredView(source, R.id.view_background_one, "field 'viewBackgroundOne'");
  }

  @Override
  public void unbind() {
    CheckrecordActivity target = this.target;
    // Fails fast on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.circleBar = null;
    target.recordActivityname = null;
    target.recordDate = null;
    target.recordApplynum = null;
    target.recordHavenum = null;
    target.recordRecy = null;
    target.recordNojoin = null;
    target.recordRight = null;
    target.recordLeft = null;
    target.nestedScor = null;
    target.toolBar = null;
    target.emptyView = null;
    target.recruitImgBackJia = null;
    target.viewBackgroundOne = null;

    // Removing the listeners lets the views stop referring to the activity through the listeners'
    // captured target.
    recruitImgBackView.setOnClickListener(null);
    recruitImgBackView = null;
    recruitImgShareView.setOnClickListener(null);
    recruitImgShareView = null;
    recordNojoinView.setOnClickListener(null);
    recordNojoinView = null;
  }
}
