/*
 * Links MagnifyPhotoActivity's single RoundImageView field to the view with id imageview, and
 * nulls it in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must be set first. A second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

public class MagnifyPhotoActivity_ViewBinding implements Unbinder {
  private MagnifyPhotoActivity target;

  @UiThread
  public MagnifyPhotoActivity_ViewBinding(MagnifyPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagnifyPhotoActivity_ViewBinding(MagnifyPhotoActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view that is not a RoundImageView throws here.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagnifyPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
  }
}
