/*
 * Connects a JobPositionActivity to its layout with Butter Knife helpers: the constructor looks up
 * each required view in a source view, casts it to the declared type and stores it in the
 * activity's field. It also hooks five clickable views to the activity's onViewClicked through
 * debouncing listeners, and keeps those five here so unbind can remove their listeners after
 * nulling every field it set. The binding must be created after the layout exists and released
 * only once.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabedex.app.teacher.view.mScrollView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the activity's views and click handlers; unbind() undoes both.
 */
public class JobPositionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and relies on that to reject a second call.
   */
  private JobPositionActivity target;

  /**
   * Each clickable view is kept so unbind can clear its listener; the listeners hold the activity,
   * so leaving them attached would keep it reachable from the views.
   */
  private View view_title_back;

  private View view_add_wait_btn;

  private View view_back_top_btn;

  private View view_append_person;

  private View view_no_look;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or every required lookup fails.
   */
  public JobPositionActivity_ViewBinding(JobPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobPositionActivity_ViewBinding(final JobPositionActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each view is saved to its field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is not found in source, and the description string names
    // the field and method in the message; castView then throws if the view is not of the given
    // class.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view_title_back = view;
    // The debouncing listener keeps a rapid second tap from being delivered twice; all five
    // clickable views forward to the same onViewClicked, which must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call; the order of these lookups does
    // not matter because each only reads source.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", AutoRelativeLayout.class);
    target.xueLi = Utils.findRequiredViewAsType(source, R.id.xue_li, "field 'xueLi'", TextView.class);
    target.yuanXiao = Utils.findRequiredViewAsType(source, R.id.yuan_xiao, "field 'yuanXiao'", TextView.class);
    target.reSex = Utils.findRequiredViewAsType(source, R.id.re_sex, "field 'reSex'", TextView.class);
    target.reName = Utils.findRequiredViewAsType(source, R.id.re_name, "field 'reName'", TextView.class);
    target.majorOne = Utils.findRequiredViewAsType(source, R.id.major_one, "field 'majorOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.append_person, "field 'appendPerson' and method 'onViewClicked'");
    target.appendPerson = Utils.castView(view, R.id.append_person, "field 'appendPerson'", AutoLinearLayout.class);
    view_append_person = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_look, "field 'noLook' and method 'onViewClicked'");
    target.noLook = Utils.castView(view, R.id.no_look, "field 'noLook'", AutoLinearLayout.class);
    view_no_look = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_wait_btn, "field 'addWaitBtn' and method 'onViewClicked'");
    target.addWaitBtn = Utils.castView(view, R.id.add_wait_btn, "field 'addWaitBtn'", AutoLinearLayout.class);
    view_add_wait_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iMale = Utils.findRequiredViewAsType(source, R.id.i_male, "field 'iMale'", ImageView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.sBody = Utils.findRequiredViewAsType(source, R.id.s_body, "field 'sBody'", AutoRelativeLayout.class);
    target.scroo = Utils.findRequiredViewAsType(source, R.id.scroo, "field 'scroo'", mScrollView.class);
    target.xueLi2 = Utils.findRequiredViewAsType(source, R.id.xue_li_2, "field 'xueLi2'", TextView.class);
    target.guanJi = Utils.findRequiredViewAsType(source, R.id.guan_ji, "field 'guanJi'", TextView.class);
    target.nowCity = Utils.findRequiredViewAsType(source, R.id.now_city, "field 'nowCity'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    target.staDate = Utils.findRequiredViewAsType(source, R.id.sta_date, "field 'staDate'", TextView.class);
    target.eMail = Utils.findRequiredViewAsType(source, R.id.e_mail, "field 'eMail'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    // The activity has its own field named target; here target is the activity parameter, so this
    // assigns that field and leaves the binding's target alone.
    target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", TextView.class);
    target.somewhat = Utils.findRequiredViewAsType(source, R.id.somewhat, "field 'somewhat'", TextView.class);
    target.shortcoming = Utils.findRequiredViewAsType(source, R.id.shortcoming, "field 'shortcoming'", TextView.class);
    target.otherDescribe = Utils.findRequiredViewAsType(source, R.id.other_describe, "field 'otherDescribe'", TextView.class);
    target.lineZ = Utils.findRequiredViewAsType(source, R.id.line_z, "field 'lineZ'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_top_btn, "field 'backTopBtn' and method 'onViewClicked'");
    target.backTopBtn = Utils.castView(view, R.id.back_top_btn, "field 'backTopBtn'", ImageView.class);
    view_back_top_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference before nulling the field, so the rest of the method still works on the
    // activity while a repeat call sees null.
    JobPositionActivity target = this.target;
    // A second call fails here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view field this binding set, so the activity holds no views after unbinding.
    target.titleBack = null;
    target.centerText = null;
    target.headIcon = null;
    target.xueLi = null;
    target.yuanXiao = null;
    target.reSex = null;
    target.reName = null;
    target.majorOne = null;
    target.appendPerson = null;
    target.noLook = null;
    target.addWaitBtn = null;
    target.iMale = null;
    target.moneyText = null;
    target.imageHead = null;
    target.sBody = null;
    target.scroo = null;
    target.xueLi2 = null;
    target.guanJi = null;
    target.nowCity = null;
    target.userAge = null;
    target.staDate = null;
    target.eMail = null;
    target.phoneNum = null;
    target.target = null;
    target.somewhat = null;
    target.shortcoming = null;
    target.otherDescribe = null;
    target.lineZ = null;
    target.backTopBtn = null;
    target.shareBtn = null;

    // Each saved view is still set because a repeat call throws before reaching here; clearing its
    // listener before dropping it removes the view's reference to the activity.
    view_title_back.setOnClickListener(null);
    view_title_back = null;
    view_add_wait_btn.setOnClickListener(null);
    view_add_wait_btn = null;
    view_back_top_btn.setOnClickListener(null);
    view_back_top_btn = null;
    view_append_person.setOnClickListener(null);
    view_append_person = null;
    view_no_look.setOnClickListener(null);
    view_no_look = null;
  }
}
