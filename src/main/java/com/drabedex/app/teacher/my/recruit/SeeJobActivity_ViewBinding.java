/*
 * Connects SeeJobActivity's view fields to the views of a layout and sends clicks on four of them
 * (back, edit, publish, detailed) to target.onViewClicked, which switches on the view id. The
 * constructor finds each view by id, casts it to the field's type and assigns it. Four listener
 * views are also kept in fields of this binding. unbind reverses everything: it clears the
 * target's fields, then uses those kept views to remove their click listeners.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SeeJobActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private SeeJobActivity target;

  /**
   * Held apart from the activity's fields so unbind can still reach these views after nulling the
   * activity's references.
   */
  private View titleBackListenerView;
  private View editBtnListenerView;
  private View publishBtnListenerView;
  private View detailedListenerView;

  /**
   * Binds against the activity window's decor view, so the activity must have set its content view
   * before this runs.
   */
  public SeeJobActivity_ViewBinding(SeeJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeJobActivity_ViewBinding(final SeeJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field in the message, when source has no view with this
    // id; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackListenerView = view;
    // Each of the four clickable views gets its own debouncing listener, so rapid repeated taps
    // are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType merges the lookup and cast for fields that need no listener.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    // The container id comes from the library module's R class rather than the app's, matching the
    // field's annotation in the activity.
    target.container = Utils.findRequiredViewAsType(source, com.library.app.ui.R.id.container, "field 'container'", AutoLinearLayout.class);
    target.tBody = Utils.findRequiredViewAsType(source, R.id.t_body, "field 'tBody'", AutoRelativeLayout.class);
    target.imgPrv = Utils.findRequiredViewAsType(source, R.id.img_prv, "field 'imgPrv'", ImageView.class);
    target.gardenName = Utils.findRequiredViewAsType(source, R.id.garden_name, "field 'gardenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn'");
    target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
    editBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_btn, "field 'publishBtn'");
    target.publishBtn = Utils.castView(view, R.id.publish_btn, "field 'publishBtn'", TextView.class);
    publishBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.sendAddr = Utils.findRequiredViewAsType(source, R.id.send_addr, "field 'sendAddr'", TextView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", CheckBox.class);
    target.jobTime = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'jobTime'", CheckBox.class);
    target.requirement = Utils.findRequiredViewAsType(source, R.id.requirement, "field 'requirement'", CheckBox.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailed, "field 'detailed'");
    target.detailed = Utils.castView(view, R.id.detailed, "field 'detailed'", TextView.class);
    detailedListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishJobDescription = Utils.findRequiredViewAsType(source, R.id.publish_job_description, "field 'publishJobDescription'", TextView.class);
    target.publishJobRequirements = Utils.findRequiredViewAsType(source, R.id.publish_job_requirements, "field 'publishJobRequirements'", TextView.class);
    target.publishOtherRequirements = Utils.findRequiredViewAsType(source, R.id.publish_otherequirements, "field 'publishOtherRequirements'", TextView.class);
    target.seejob = Utils.findRequiredViewAsType(source, R.id.see_jobLayout, "field 'seejob'", AutoLinearLayout.class);
  }

  /**
   * Clears every reference the constructor set, so the views and listeners no longer point into
   * the activity.
   */
  @Override
  public void unbind() {
    SeeJobActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so a repeated call is caught by the check above.
    this.target = null;

    target.titleBack = null;
    target.centerText = null;
    target.titleName = null;
    target.moneyText = null;
    target.container = null;
    target.tBody = null;
    target.imgPrv = null;
    target.gardenName = null;
    target.editBtn = null;
    target.publishBtn = null;
    target.shareBtn = null;
    target.sendAddr = null;
    target.personNum = null;
    target.jobTime = null;
    target.requirement = null;
    target.addressText = null;
    target.detailed = null;
    target.publishJobDescription = null;
    target.publishJobRequirements = null;
    target.publishOtherRequirements = null;
    target.seejob = null;

    // Removing the listeners stops these views from calling onViewClicked on the activity after
    // unbind.
    titleBackListenerView.setOnClickListener(null);
    titleBackListenerView = null;
    editBtnListenerView.setOnClickListener(null);
    editBtnListenerView = null;
    publishBtnListenerView.setOnClickListener(null);
    publishBtnListenerView = null;
    detailedListenerView.setOnClickListener(null);
    detailedListenerView = null;
  }
}
