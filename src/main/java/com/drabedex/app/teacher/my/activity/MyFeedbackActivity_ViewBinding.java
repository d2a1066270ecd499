/*
 * Connects MyFeedbackActivity's eight view fields to its layout using ButterKnife lookups; each
 * lookup throws if the id is missing or the view has another type. unbind releases them once.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target, View source) {
    this.target = target;

    target.activity_my_feedback = Utils.findRequiredViewAsType(source, R.id.activity_my_feedback, "field 'activity_my_feedback'", AutoLinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The field title is bound to the id tv_title, while back is bound to the id back, so layout
    // ids and field names are not always the same.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.scvOne = Utils.findRequiredViewAsType(source, R.id.scv_one, "field 'scvOne'", ScrollView.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phoneLine'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.activity_my_feedback = null;
    target.back = null;
    target.title = null;
    target.tvGo = null;
    target.etPhone = null;
    target.etFeedback = null;
    target.scvOne = null;
    target.phoneLine = null;
  }
}
