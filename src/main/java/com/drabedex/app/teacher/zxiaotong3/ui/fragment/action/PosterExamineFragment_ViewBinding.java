/*
 * Finds the PhotoView in the fragment's layout and stores it in photoView, failing with a message
 * naming the field if it is missing or of another type. unbind nulls the field and throws on a
 * second call.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.wangqing.huipai.R;

public class PosterExamineFragment_ViewBinding implements Unbinder {
  private PosterExamineFragment target;

  public PosterExamineFragment_ViewBinding(PosterExamineFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PosterExamineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
