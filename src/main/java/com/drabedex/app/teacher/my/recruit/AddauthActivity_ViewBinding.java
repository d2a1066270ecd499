/*
 * Binds the seven views whose fields AddauthActivity expects from the activity's decor view, and
 * releases them on unbind. Each lookup casts the view to the field's declared type, so
 * getmoneyScan must be an AutoLinearLayout in the layout. A missing or differently typed view
 * fails with the quoted field name.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AddauthActivity_ViewBinding implements Unbinder {
  private AddauthActivity target;

  public AddauthActivity_ViewBinding(AddauthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddauthActivity_ViewBinding(AddauthActivity target, View source) {
    // The target is kept so that unbind can later null the same seven fields.
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.addauthName = Utils.findRequiredViewAsType(source, R.id.addauth_name, "field 'addauthName'", TextView.class);
    target.addauthSure = Utils.findRequiredViewAsType(source, R.id.addauth_sure, "field 'addauthSure'", TextView.class);
    target.getmoneyEdit = Utils.findRequiredViewAsType(source, R.id.getmoney_edit, "field 'getmoneyEdit'", EditText.class);
    target.getmoneyScan = Utils.findRequiredViewAsType(source, R.id.getmoney_scan, "field 'getmoneyScan'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    AddauthActivity target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields again.
    // After unbind all seven view fields are null, so any later access to them throws
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.addauthName = null;
    target.addauthSure = null;
    target.getmoneyEdit = null;
    target.getmoneyScan = null;
  }
}
