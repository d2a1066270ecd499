/*
 * Connects AbnormalChildrenActivity's sixteen view fields and six click targets to the views of
 * its layout. ButterKnife.bind(this) in the activity's onCreate creates this binder with the
 * activity, and the constructor looks up each view by id, casts it to the field's type and stores
 * it in the activity. For the six clickable views it also keeps its own reference and sets a
 * debouncing listener that forwards the click to onViewClicked. unbind() reverses all of this and
 * can run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AbnormalChildrenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a second unbind call is detected.
   */
  private AbnormalChildrenActivity target;

  /**
   * Click views are held here so unbind can remove their listeners after the activity's fields are
   * cleared.
   */
  private View backBtnView;
  private View sendPBtnView;
  private View backStudentListBtnView;
  private View selectionBtnView;
  private View downloadAiaSafeBtnView;
  private View aiaSafeDeleteBtnView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public AbnormalChildrenActivity_ViewBinding(AbnormalChildrenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalChildrenActivity_ViewBinding(final AbnormalChildrenActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is absent or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Every clickable view sends its click to the same onViewClicked, which tells the buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept by the
    // binder.
    target.relayoutTwo = Utils.findRequiredViewAsType(source, R.id.relayout_two, "field 'relayoutTwo'", AutoRelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.classNameText = Utils.findRequiredViewAsType(source, R.id.className, "field 'classNameText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.aisystemTablayout = Utils.findRequiredViewAsType(source, R.id.aisystem_tablayout, "field 'aisystemTablayout'", TabLayout.class);
    target.biaoViewpage = Utils.findRequiredViewAsType(source, R.id.biao_viewpage, "field 'biaoViewpage'", ViewPager.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_p_btn, "field 'sendPBtn'");
    target.sendPBtn = Utils.castView(view, R.id.send_p_btn, "field 'sendPBtn'", AutoRelativeLayout.class);
    sendPBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bootomLayioyt = Utils.findRequiredViewAsType(source, R.id.bootom_layioyt, "field 'bootomLayioyt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_student_list_btn, "field 'backStudentListBtn'");
    target.backStudentListBtn = Utils.castView(view, R.id.back_student_list_btn, "field 'backStudentListBtn'", TextView.class);
    backStudentListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_btn, "field 'selectionBtn'");
    target.selectionBtn = Utils.castView(view, R.id.selection_btn, "field 'selectionBtn'", TextView.class);
    selectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reBody = Utils.findRequiredViewAsType(source, R.id.re_body, "field 'reBody'", RelativeLayout.class);
    target.selBody = Utils.findRequiredViewAsType(source, R.id.sel_body, "field 'selBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.download_aia_safe_btn, "field 'downloadAiaSafeBtn'");
    target.downloadAiaSafeBtn = Utils.castView(view, R.id.download_aia_safe_btn, "field 'downloadAiaSafeBtn'", TextView.class);
    downloadAiaSafeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aia_safe_delete_btn, "field 'aiaSafeDeleteBtn'");
    target.aiaSafeDeleteBtn = Utils.castView(view, R.id.aia_safe_delete_btn, "field 'aiaSafeDeleteBtn'", TextView.class);
    aiaSafeDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbnormalChildrenActivity target = this.target;
    // A second call fails instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.relayoutTwo = null;
    target.name = null;
    target.classNameText = null;
    target.time = null;
    target.aisystemTablayout = null;
    target.biaoViewpage = null;
    target.nextBtn = null;
    target.sendPBtn = null;
    target.bootomLayioyt = null;
    target.backStudentListBtn = null;
    target.selectionBtn = null;
    target.reBody = null;
    target.selBody = null;
    target.downloadAiaSafeBtn = null;
    target.aiaSafeDeleteBtn = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    sendPBtnView.setOnClickListener(null);
    sendPBtnView = null;
    backStudentListBtnView.setOnClickListener(null);
    backStudentListBtnView = null;
    selectionBtnView.setOnClickListener(null);
    selectionBtnView = null;
    downloadAiaSafeBtnView.setOnClickListener(null);
    downloadAiaSafeBtnView = null;
    aiaSafeDeleteBtnView.setOnClickListener(null);
    aiaSafeDeleteBtnView = null;
  }
}
