/*
 * Binds the activity's fifteen annotated view fields to views found by id, starting from the
 * activity window's decor view or from a given root view. The constructor assigns each field once,
 * and unbind sets them all back to null and drops its own reference to the activity. After that, a
 * second unbind call throws instead of clearing anything again.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoFrameLayout;

public class AttestationSC3Activity_ViewBinding implements Unbinder {
  private AttestationSC3Activity target;

  public AttestationSC3Activity_ViewBinding(AttestationSC3Activity target) {
    // Uses the decor view as the search root, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AttestationSC3Activity_ViewBinding(AttestationSC3Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted field name appears in that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.frame0 = Utils.findRequiredViewAsType(source, R.id.frame0, "field 'frame0'", AutoFrameLayout.class);
    target.frame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'frame1'", AutoFrameLayout.class);
    target.frame2 = Utils.findRequiredViewAsType(source, R.id.frame2, "field 'frame2'", AutoFrameLayout.class);
    target.frame3 = Utils.findRequiredViewAsType(source, R.id.frame3, "field 'frame3'", AutoFrameLayout.class);
    target.imgLogo0 = Utils.findRequiredViewAsType(source, R.id.img_logo0, "field 'imgLogo0'", ImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.imgLogo1 = Utils.findRequiredViewAsType(source, R.id.img_logo1, "field 'imgLogo1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.imgLogo2 = Utils.findRequiredViewAsType(source, R.id.img_logo2, "field 'imgLogo2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.imgLogo3 = Utils.findRequiredViewAsType(source, R.id.img_logo3, "field 'imgLogo3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    AttestationSC3Activity target = this.target;
    // A second call finds target already null and throws, which keeps the clearing step to a
    // single run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.frame0 = null;
    target.frame1 = null;
    target.frame2 = null;
    target.frame3 = null;
    target.imgLogo0 = null;
    target.tv0 = null;
    target.imgLogo1 = null;
    target.tv1 = null;
    target.imgLogo2 = null;
    target.tv2 = null;
    target.imgLogo3 = null;
    target.tv3 = null;
    target.tvGo = null;
  }
}
