/*
 * Connects AuthorizationActivity's annotated view fields to the views in its layout. Each field is
 * found by id under a source view and cast to the field's type, and a missing or wrongly typed
 * view throws. unbind clears the fields again.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  private AuthorizationActivity target;

  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // Searches the window's decor view, so it only finds the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationActivity_ViewBinding(AuthorizationActivity target, View source) {
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.authSelect = Utils.findRequiredViewAsType(source, R.id.auth_select, "field 'authSelect'", TextView.class);
    target.authRecycle = Utils.findRequiredViewAsType(source, R.id.auth_recycle, "field 'authRecycle'", RecyclerView.class);
    target.authAuthbutton = Utils.findRequiredViewAsType(source, R.id.auth_authbutton, "field 'authAuthbutton'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorizationActivity target = this.target;
    // A second call throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.authSelect = null;
    target.authRecycle = null;
    target.authAuthbutton = null;
  }
}
