/*
 * Looks up the views of an AiaAddStudentClassInformationActivity layout, stores them in the
 * activity's fields, and sends taps on six of them (back_btn, sava_remove_btn, icon_x_one,
 * icon_x_tow, upload_phone_btn, compelte_btn) to the activity's onViewClicked. Each lookup happens
 * in the constructor, so a layout missing a required id, or holding it as another view type, fails
 * when binding starts. The six clickable views are kept in private fields only so unbind can
 * detach their listeners. Bind once, unbind at most once; a second unbind throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.view.AutoCardView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaAddStudentClassInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private AiaAddStudentClassInformationActivity target;

  /**
   * Handles to the six clickable views, needed only to clear their listeners later.
   */
  private View view2131362301;

  private View view2131365279;

  private View view2131363488;

  private View view2131363489;

  private View view2131366601;

  private View view2131362685;

  public AiaAddStudentClassInformationActivity_ViewBinding(
      AiaAddStudentClassInformationActivity target) {
    // Convenience form for an activity whose content is already set, binding against the whole
    // window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AiaAddStudentClassInformationActivity_ViewBinding(
      final AiaAddStudentClassInformationActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception mentioning backBtn if back_btn is not in the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362301 = view;
    // The debouncing listener drops a tap that arrives while a previous debounced tap is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.title_name_text, "field 'titleNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sava_remove_btn, "field 'savaRemoveBtn'");
    target.savaRemoveBtn = Utils.castView(view, R.id.sava_remove_btn, "field 'savaRemoveBtn'", TextView.class);
    view2131365279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers and text fields below have no listener, so they are only found and cast.
    target.relayoutTwo = Utils.findRequiredViewAsType(source, R.id.relayout_two, "field 'relayoutTwo'", AutoRelativeLayout.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoRelativeLayout.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_x_one, "field 'iconXOne'");
    target.iconXOne = Utils.castView(view, R.id.icon_x_one, "field 'iconXOne'", RoundImageView.class);
    view2131363488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_x_tow, "field 'iconXTow'");
    target.iconXTow = Utils.castView(view, R.id.icon_x_tow, "field 'iconXTow'", RoundImageView.class);
    view2131363489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The find-and-cast calls throw if the found view is not of the given class, here the custom
    // AutoCardView.
    target.cardViewOne = Utils.findRequiredViewAsType(source, R.id.card_view_one, "field 'cardViewOne'", AutoCardView.class);
    view = Utils.findRequiredView(source, R.id.upload_phone_btn, "field 'uploadPhoneBtn'");
    target.uploadPhoneBtn = Utils.castView(view, R.id.upload_phone_btn, "field 'uploadPhoneBtn'", RoundImageView.class);
    view2131366601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compelte_btn, "field 'compelteBtn'");
    target.compelteBtn = Utils.castView(view, R.id.compelte_btn, "field 'compelteBtn'", TextView.class);
    view2131362685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Order among lookups is free, since each one only reads from source.
    target.photoList = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'photoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AiaAddStudentClassInformationActivity target = this.target;
    // Without this guard a second call would reach the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field reference lets the views be freed even if the activity object outlives
    // its layout.
    target.backBtn = null;
    target.titleNameText = null;
    target.savaRemoveBtn = null;
    target.relayoutTwo = null;
    target.layoutOne = null;
    target.studentName = null;
    target.iconXOne = null;
    target.idNumber = null;
    target.iconXTow = null;
    target.cardViewOne = null;
    target.uploadPhoneBtn = null;
    target.compelteBtn = null;
    target.photoList = null;

    // Each listener is removed before its handle is forgotten, since the handle is the only
    // reference left to that view.
    view2131362301.setOnClickListener(null);
    view2131362301 = null;
    view2131365279.setOnClickListener(null);
    view2131365279 = null;
    view2131363488.setOnClickListener(null);
    view2131363488 = null;
    view2131363489.setOnClickListener(null);
    view2131363489 = null;
    view2131366601.setOnClickListener(null);
    view2131366601 = null;
    view2131362685.setOnClickListener(null);
    view2131362685 = null;
  }
}
