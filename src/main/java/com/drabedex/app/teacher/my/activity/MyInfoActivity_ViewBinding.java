/*
 * Binds the views of MyInfoActivity's layout to its fields and clears them again, following
 * ButterKnife's Unbinder pattern. One of the two constructors looks up each required view by id in
 * a root view and stores it on the activity. unbind then nulls those same fields and the stored
 * target, so a second call throws. The ids come from two R classes, the app's own and the aweme
 * SDK's, so tv_title is resolved through the SDK's resource table.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the lookups fail.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.myInfo = Utils.findRequiredViewAsType(source, R.id.activity_my_info, "field 'myInfo'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'title'", TextView.class);
    target.headPhono = Utils.findRequiredViewAsType(source, R.id.img_head_phonograph, "field 'headPhono'", ImageView.class);
    target.usrName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'usrName'", TextView.class);
    target.kindergarten = Utils.findRequiredViewAsType(source, R.id.tv_kindergarten, "field 'kindergarten'", TextView.class);
    target.rgRole = Utils.findRequiredViewAsType(source, R.id.rg_role, "field 'rgRole'", RadioGroup.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'open'", ImageView.class);
    target.tvNotWifi = Utils.findRequiredViewAsType(source, R.id.tv_not_wifi, "field 'tvNotWifi'", TextView.class);
    target.tvSettingRemove = Utils.findRequiredViewAsType(source, R.id.tv_setting_remove, "field 'tvSettingRemove'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.tv_this_version_code, "field 'versionCode'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before nulling views makes unbind one-shot:
    // a repeat call finds null and throws.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInfo = null;
    target.title = null;
    target.headPhono = null;
    target.usrName = null;
    target.kindergarten = null;
    target.rgRole = null;
    target.open = null;
    target.tvNotWifi = null;
    target.tvSettingRemove = null;
    target.versionCode = null;
  }
}
