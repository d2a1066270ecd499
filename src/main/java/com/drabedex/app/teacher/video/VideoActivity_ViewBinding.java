/*
 * Binds VideoActivity's views: constructing it finds R.id.activity_video under the decor view and
 * stores it in activityVideo, failing if the view is missing or has another type. unbind clears
 * the field and works only once; a second call throws.
 */
package com.drabedex.app.teacher.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // With no source view given, the window's decor view is used as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.activityVideo = Utils.findRequiredViewAsType(source, R.id.activity_video, "field 'activityVideo'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityVideo = null;
  }
}
