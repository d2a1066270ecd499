/*
 * Links ClassLanguageDetailsActivity's four package-private view fields to views looked up by id,
 * and unlinks them again. The one-argument constructor searches from the activity window's decor
 * view, so the content view must already be set. The two-argument form takes any root view. unbind
 * works once: it drops the held activity and nulls each field, and a second call throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ClassLanguageDetailsActivity_ViewBinding implements Unbinder {
  private ClassLanguageDetailsActivity target;

  @UiThread
  public ClassLanguageDetailsActivity_ViewBinding(ClassLanguageDetailsActivity target) {
    // The decor view is the search root. If the layout is not set yet, these ids are not under it
    // and the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassLanguageDetailsActivity_ViewBinding(ClassLanguageDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted field name is used in that message.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.recruitImgBackJia = Utils.findRequiredViewAsType(source, R.id.recruit_img_back_jia, "field 'recruitImgBackJia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassLanguageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the null check above.
    this.target = null;

    target.className = null;
    target.time = null;
    target.recycleView = null;
    target.recruitImgBackJia = null;
  }
}
