/*
 * Copies the views of AiaClassManagerActivity's layout into the activity's fields and attaches
 * click handling to five of them. The constructor looks each id up under a root view and fails if
 * a required one is absent. The five clickable views all forward to the activity's single
 * onViewClicked method, which therefore has to tell them apart by view id. A copy of each
 * clickable view is also kept here, so that unbind can clear the activity's fields and then detach
 * those listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.view.AutoCardView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity owns one instance and calls unbind once when
 * its views go away.
 */
public class AiaClassManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AiaClassManagerActivity target;

  /**
   * Each of these five fields keeps one clickable view (img_back, tv_compile, class_bianji,
   * add_class_btn, delete_btn in that order) only so unbind can remove its listener after the
   * activity's own fields are nulled.
   */
  private View view1816;

  private View view13aa;

  private View view1516;

  private View view1469;

  private View view1547;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below will throw.
   */
  public AiaClassManagerActivity_ViewBinding(AiaClassManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiaClassManagerActivity_ViewBinding(final AiaClassManagerActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, then cast for the activity field, so the
    // uncast reference can be stored for listener removal.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view1816 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back or delete reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step; a wrong widget type in the
    // layout makes the cast fail here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    view13aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.viewXian = Utils.findRequiredView(source, com.wangqing.huipai.R.id.view_xian, "field 'viewXian'");
    target.buttonClassXuan = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.button_class_xuan, "field 'buttonClassXuan'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.class_bianji, "field 'classBianji'");
    target.classBianji = Utils.castView(view, com.wangqing.huipai.R.id.class_bianji, "field 'classBianji'", ImageView.class);
    view1516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.className = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.class_name, "field 'className'", TextView.class);
    target.cardVIewheiTwo = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.cardVIewhei_two, "field 'cardVIewheiTwo'", AutoRelativeLayout.class);
    target.classBodyBtn = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.class_body_btn, "field 'classBodyBtn'", AutoCardView.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.layout_two, "field 'layoutTwo'", AutoRelativeLayout.class);
    target.addclassrycle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.addclassrycle, "field 'addclassrycle'", RecyclerView.class);
    target.addmanageIconBottom = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.addmanage_icon_bottom, "field 'addmanageIconBottom'", RoundImageView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.add_class_btn, "field 'addClassBtn'");
    target.addClassBtn = Utils.castView(view, com.wangqing.huipai.R.id.add_class_btn, "field 'addClassBtn'", AutoRelativeLayout.class);
    view1469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonQuanxuan = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.button_quanxuan, "field 'buttonQuanxuan'", CheckBox.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.delete_btn, "field 'deleteBtn'");
    target.deleteBtn = Utils.castView(view, com.wangqing.huipai.R.id.delete_btn, "field 'deleteBtn'", AutoRelativeLayout.class);
    view1547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardVIewhei = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.cardVIewhei, "field 'cardVIewhei'", AutoRelativeLayout.class);
    target.cardZong = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.card_zong, "field 'cardZong'", AutoCardView.class);
    target.activityAddclassLayoutZhehei = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.activity_addclass_layout_zhehei, "field 'activityAddclassLayoutZhehei'", AutoRelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.parent_layout, "field 'parentLayout'", AutoRelativeLayout.class);
  }

  /**
   * Throws if called twice; target is cleared first so a repeated call is detected even if a later
   * step fails.
   */
  @Override
  public void unbind() {
    AiaClassManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding references to views after
    // unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.buttonClassXuan = null;
    target.name = null;
    target.classBianji = null;
    target.className = null;
    target.cardVIewheiTwo = null;
    target.classBodyBtn = null;
    target.layoutTwo = null;
    target.addclassrycle = null;
    target.addmanageIconBottom = null;
    target.addClassBtn = null;
    target.buttonQuanxuan = null;
    target.deleteBtn = null;
    target.cardVIewhei = null;
    target.cardZong = null;
    target.activityAddclassLayoutZhehei = null;
    target.parentLayout = null;

    // The anonymous listeners capture target, so removing them releases the activity from the
    // views as well.
    view1816.setOnClickListener(null);
    view1816 = null;
    view13aa.setOnClickListener(null);
    view13aa = null;
    view1516.setOnClickListener(null);
    view1516 = null;
    view1469.setOnClickListener(null);
    view1469 = null;
    view1547.setOnClickListener(null);
    view1547 = null;
  }
}
