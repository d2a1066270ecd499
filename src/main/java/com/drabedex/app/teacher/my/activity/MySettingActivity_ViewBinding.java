/*
 * Binds MySettingActivity's five annotated view fields and releases them. The constructors look up
 * each view by id under the given root view, or under the window's decor view when no root is
 * given. unbind sets those fields and the stored target to null.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.open = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'open'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvNotWifi = Utils.findRequiredViewAsType(source, R.id.tv_not_wifi, "field 'tvNotWifi'", TextView.class);
    target.tvSettingRemove = Utils.findRequiredViewAsType(source, R.id.tv_setting_remove, "field 'tvSettingRemove'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.tv_this_version_code, "field 'versionCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.open = null;
    target.title = null;
    target.tvNotWifi = null;
    target.tvSettingRemove = null;
    target.versionCode = null;
  }
}
