/*
 * Looks up the views MyRecruitActivity declares, stores each in the activity's fields, and sends
 * taps on six of them to the activity's single onViewClicked(View) handler, which tells them apart
 * by view id. The constructor does all lookups and listener wiring at once, and unbind() later
 * undoes both. The six clickable views are also kept in this object's own fields so unbind() can
 * detach their listeners after the activity's fields are cleared. A view that is missing from the
 * layout, or that has a different type than expected, makes the constructor throw instead of
 * leaving a field null.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyRecruitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets this to null, which also marks the
   * binding as spent.
   */
  private MyRecruitActivity target;

  /**
   * Holds the on_line view so unbind() can remove its click listener; each view field below does
   * the same for one other clickable view.
   */
  private View view2131364546;

  private View view2131366781;

  private View view2131365413;

  private View view2131364550;

  private View view2131362085;

  private View view2131362274;

  public MyRecruitActivity_ViewBinding(MyRecruitActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found;
    // the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecruitActivity_ViewBinding(final MyRecruitActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast to its declared
    // type, kept in a field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout change that drops or retypes one of these views fails here at bind
    // time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.on_line, "field 'onLine'");
    target.onLine = Utils.castView(view, R.id.on_line, "field 'onLine'", AutoLinearLayout.class);
    view2131364546 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it resets, so a fast double
    // tap reaches onViewClicked once; p0 is the tapped view, which the handler switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_nitification, "field 'wxNitification'");
    target.wxNitification = Utils.castView(view, R.id.wx_nitification, "field 'wxNitification'", AutoLinearLayout.class);
    view2131366781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_mail, "field 'sendMail'");
    target.sendMail = Utils.castView(view, R.id.send_mail, "field 'sendMail'", AutoLinearLayout.class);
    view2131365413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nvb = Utils.findRequiredViewAsType(source, R.id.nvb, "field 'nvb'", AutoLinearLayout.class);
    target.nvbW = Utils.findRequiredViewAsType(source, R.id.nvb_w, "field 'nvbW'", AutoLinearLayout.class);
    target.waitAllCheck = Utils.findRequiredViewAsType(source, R.id.wait_all_check, "field 'waitAllCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.one_key_all, "field 'oneKeyAll'");
    target.oneKeyAll = Utils.castView(view, R.id.one_key_all, "field 'oneKeyAll'", TextView.class);
    view2131364550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendAllCheck = Utils.findRequiredViewAsType(source, R.id.send_all_check, "field 'sendAllCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_key_all, "field 'addKeyAll'");
    target.addKeyAll = Utils.castView(view, R.id.add_key_all, "field 'addKeyAll'", TextView.class);
    view2131362085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nvbR = Utils.findRequiredViewAsType(source, R.id.nvb_r, "field 'nvbR'", AutoLinearLayout.class);
    // line1 is kept as a plain View, so no cast or type check is done for it.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.tBody = Utils.findRequiredViewAsType(source, R.id.t_body, "field 'tBody'", AutoRelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.sqText = Utils.findRequiredViewAsType(source, R.id.sq_text, "field 'sqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorization_btn, "field 'authorizationBtn'");
    target.authorizationBtn = Utils.castView(view, R.id.authorization_btn, "field 'authorizationBtn'", AutoLinearLayout.class);
    view2131362274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecruitActivity target = this.target;
    // A second unbind() call fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated call trips the check above.
    this.target = null;

    target.banner = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    target.mainVpContainer = null;
    target.coordinatorLayout = null;
    target.allCheck = null;
    target.onLine = null;
    target.wxNitification = null;
    target.sendMail = null;
    target.nvb = null;
    target.nvbW = null;
    target.waitAllCheck = null;
    target.oneKeyAll = null;
    target.sendAllCheck = null;
    target.addKeyAll = null;
    target.nvbR = null;
    target.line1 = null;
    target.mTitle = null;
    target.tBody = null;
    target.imgHead = null;
    target.sqText = null;
    target.authorizationBtn = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views;
    // without this, a view kept alive elsewhere would keep the activity reachable.
    view2131364546.setOnClickListener(null);
    view2131364546 = null;
    view2131366781.setOnClickListener(null);
    view2131366781 = null;
    view2131365413.setOnClickListener(null);
    view2131365413 = null;
    view2131364550.setOnClickListener(null);
    view2131364550 = null;
    view2131362085.setOnClickListener(null);
    view2131362085 = null;
    view2131362274.setOnClickListener(null);
    view2131362274 = null;
  }
}
