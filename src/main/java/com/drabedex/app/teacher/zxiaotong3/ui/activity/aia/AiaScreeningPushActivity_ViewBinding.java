/*
 * Connects AiaScreeningPushActivity's fields to its layout with ButterKnife. The constructor finds
 * each view under a root view and stores it in the activity, either typed or as a plain View. Four
 * of the views (back, check-all, send and scan-all) also get a listener that forwards clicks to
 * target.onViewClicked. unbind clears all 29 fields and detaches those four listeners, and may run
 * only once per binding.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.AutoCardView;
import com.drabedex.app.teacher.zxiaotong3.weiget.CoordinatorLayoutWithListener;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaScreeningPushActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value to detect a repeat call.
   */
  private AiaScreeningPushActivity target;

  /**
   * The four clickable views, kept so unbind can remove exactly the listeners set here.
   */
  private View backBtnView;
  private View checkAllView;
  private View sendPBtnView;
  private View scannerAllView;

  public AiaScreeningPushActivity_ViewBinding(AiaScreeningPushActivity target) {
    // Searches from the window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public AiaScreeningPushActivity_ViewBinding(final AiaScreeningPushActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is missing, and the quoted field name appears in the error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats, and then reach
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relayoutTwo = Utils.findRequiredViewAsType(source, R.id.relayout_two, "field 'relayoutTwo'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'checkAll'");
    target.checkAll = Utils.castView(view, R.id.check_all, "field 'checkAll'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_p_btn, "field 'sendPBtn'");
    // The send control is a layout container rather than a button; any view with a listener can
    // receive clicks.
    target.sendPBtn = Utils.castView(view, R.id.send_p_btn, "field 'sendPBtn'", AutoRelativeLayout.class);
    sendPBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the lookups are plain, with no listener, but a class mismatch still throws.
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoRelativeLayout.class);
    target.chartPage = Utils.findRequiredViewAsType(source, R.id.chart_page, "field 'chartPage'", ViewPager.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", AutoCardView.class);
    target.selectPhoto = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'selectPhoto'", TextView.class);
    target.aisystemTablayout = Utils.findRequiredViewAsType(source, R.id.aisystem_tablayout, "field 'aisystemTablayout'", TabLayout.class);
    target.biaoViewpage = Utils.findRequiredViewAsType(source, R.id.biao_viewpage, "field 'biaoViewpage'", ViewPager.class);
    target.bootomLayioyt = Utils.findRequiredViewAsType(source, R.id.bootom_layioyt, "field 'bootomLayioyt'", RelativeLayout.class);
    // nidOne and the similar fields that follow are stored as plain View, so no class is checked
    // for them.
    target.nidOne = Utils.findRequiredView(source, R.id.nid_one, "field 'nidOne'");
    target.nedTow = Utils.findRequiredView(source, R.id.ned_tow, "field 'nedTow'");
    view = Utils.findRequiredView(source, R.id.scanner_all, "field 'scannerAll'");
    target.scannerAll = Utils.castView(view, R.id.scanner_all, "field 'scannerAll'", TextView.class);
    scannerAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // coordinatorLayout and push_presentation_btn use the app's own view classes, so the layout
    // must declare those same classes or the cast fails.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinatorLayout'", CoordinatorLayoutWithListener.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.push_presentation_btn = Utils.findRequiredViewAsType(source, R.id.push_presentation_btn, "field 'push_presentation_btn'", DragView.class);
    target.avg_line_switch_btn = Utils.findRequiredViewAsType(source, R.id.avg_line_switch_btn, "field 'avg_line_switch_btn'", CheckBox.class);
    target.nidThree = Utils.findRequiredView(source, R.id.nid_three, "field 'nidThree'");
    target.nedFour = Utils.findRequiredView(source, R.id.ned_four, "field 'nedFour'");
    target.nidFive = Utils.findRequiredView(source, R.id.nid_five, "field 'nidFive'");
    target.nidSix = Utils.findRequiredView(source, R.id.nid_six, "field 'nidSix'");
    target.nidSeven = Utils.findRequiredView(source, R.id.nid_seven, "field 'nidSeven'");
    target.nidEight = Utils.findRequiredView(source, R.id.nid_eight, "field 'nidEight'");
    // Every id above must exist in the layout, or construction fails before the activity can use
    // any field.
    target.llAvgLineSwitch = Utils.findRequiredView(source, R.id.ll_avg_line_switch, "field 'llAvgLineSwitch'");
  }

  @Override
  public void unbind() {
    AiaScreeningPushActivity target = this.target;
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.backBtn = null;
    target.relayoutTwo = null;
    target.checkAll = null;
    target.sendPBtn = null;
    target.selectNum = null;
    target.name = null;
    target.time = null;
    target.layoutOne = null;
    target.chartPage = null;
    target.cardView = null;
    target.selectPhoto = null;
    target.aisystemTablayout = null;
    target.biaoViewpage = null;
    target.bootomLayioyt = null;
    target.nidOne = null;
    target.nedTow = null;
    target.scannerAll = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.nextBtn = null;
    target.push_presentation_btn = null;
    target.avg_line_switch_btn = null;
    target.nidThree = null;
    target.nedFour = null;
    target.nidFive = null;
    target.nidSix = null;
    target.nidSeven = null;
    target.nidEight = null;
    target.llAvgLineSwitch = null;

    // Listeners are removed after the fields are nulled; the views are still reachable here
    // through the saved references.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    sendPBtnView.setOnClickListener(null);
    sendPBtnView = null;
    scannerAllView.setOnClickListener(null);
    scannerAllView = null;
  }
}
