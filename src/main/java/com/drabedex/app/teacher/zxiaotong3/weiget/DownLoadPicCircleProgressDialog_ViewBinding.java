/*
 * Binds the dialog's cirView field to the view with id cirView and clears it again on unbind. The
 * one-argument constructor looks the view up in the dialog window's decor view. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.dalbenor.app.weiget.CircleProgressView;

public class DownLoadPicCircleProgressDialog_ViewBinding implements Unbinder {
  private DownLoadPicCircleProgressDialog target;

  public DownLoadPicCircleProgressDialog_ViewBinding(DownLoadPicCircleProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadPicCircleProgressDialog_ViewBinding(DownLoadPicCircleProgressDialog target,
      View source) {
    this.target = target;

    target.cirView = Utils.findRequiredViewAsType(source, R.id.cirView, "field 'cirView'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    DownLoadPicCircleProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cirView = null;
  }
}
