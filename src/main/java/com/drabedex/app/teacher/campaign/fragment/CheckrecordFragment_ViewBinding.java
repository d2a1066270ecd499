/*
 * Binds the views of CheckrecordFragment's layout to the fragment's fields and sends clicks on
 * three of them to onViewClicked. The constructor finds each view by id and stores it in the
 * fragment. recordNojoin, recordLeft and recordRight also share one debouncing listener, and this
 * class keeps those three views so unbind can detach the listener later. unbind clears every field
 * on the fragment and every stored view, and it may run only once, because a second call throws.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabedex.app.teacher.campaign.widget.CirclePercentBar;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CheckrecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private CheckrecordFragment target;

  /**
   * These three views are kept here only so unbind can remove their listener after the fragment's
   * own fields are nulled.
   */
  private View recordLeftClickView;

  private View recordNojoinClickView;

  private View recordRightClickView;

  public CheckrecordFragment_ViewBinding(final CheckrecordFragment target, View source) {
    this.target = target;

    // One listener is shared by all three clickable views and drops rapid repeat clicks. Each
    // click it accepts is passed to onViewClicked with the tapped view, so the fragment can tell
    // which view was pressed.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view has a different type. Every view looked up below must therefore exist in
    // the layout with the stated class.
    target.recordApplynum = Utils.findRequiredViewAsType(source, R.id.record_applynum, "field 'recordApplynum'", TextView.class);
    target.recordHavenum = Utils.findRequiredViewAsType(source, R.id.record_havenum, "field 'recordHavenum'", TextView.class);
    target.recordNojoin = Utils.findRequiredViewAsType(source, R.id.record_nojoin, "field 'recordNojoin'", TextView.class);
    recordNojoinClickView = target.recordNojoin;
    recordNojoinClickView.setOnClickListener(click);
    target.recordRecy = Utils.findRequiredViewAsType(source, R.id.record_recy, "field 'recordRecy'", RecyclerView.class);
    target.recordActivityname = Utils.findRequiredViewAsType(source, R.id.record_activityname, "field 'recordActivityname'", TextView.class);
    target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", TextView.class);
    target.recordCirclebar = Utils.findRequiredViewAsType(source, R.id.record_circlebar, "field 'recordCirclebar'", CirclePercentBar.class);
    target.recordLeft = Utils.findRequiredViewAsType(source, R.id.record_left, "field 'recordLeft'", AutoRelativeLayout.class);
    recordLeftClickView = target.recordLeft;
    recordLeftClickView.setOnClickListener(click);
    target.recordRight = Utils.findRequiredViewAsType(source, R.id.record_right, "field 'recordRight'", AutoRelativeLayout.class);
    recordRightClickView = target.recordRight;
    recordRightClickView.setOnClickListener(click);
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nested_scor, "field 'nestedScor'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CheckrecordFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordApplynum = null;
    target.recordHavenum = null;
    target.recordNojoin = null;
    target.recordRecy = null;
    target.recordActivityname = null;
    target.recordDate = null;
    target.recordCirclebar = null;
    target.recordLeft = null;
    target.recordRight = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.nestedScor = null;

    // The fragment's fields are nulled by this point, so the listeners are removed through the
    // views held in this class.
    recordLeftClickView.setOnClickListener(null);
    recordLeftClickView = null;
    recordNojoinClickView.setOnClickListener(null);
    recordNojoinClickView = null;
    recordRightClickView.setOnClickListener(null);
    recordRightClickView = null;
  }
}
