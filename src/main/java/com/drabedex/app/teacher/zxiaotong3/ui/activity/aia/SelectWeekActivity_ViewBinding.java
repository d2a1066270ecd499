/*
 * Connects SelectWeekActivity's recycleView and statusbar fields to their views by id, searching
 * from the window's decor view when only the activity is given. unbind nulls both fields again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView;

public class SelectWeekActivity_ViewBinding implements Unbinder {
  private SelectWeekActivity target;

  public SelectWeekActivity_ViewBinding(SelectWeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWeekActivity_ViewBinding(SelectWeekActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.statusbar = Utils.findRequiredViewAsType(source, R.id.statusbar, "field 'statusbar'", ThemeStatusBarView.class);
  }

  @Override
  public void unbind() {
    SelectWeekActivity target = this.target;
    // unbind can run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.statusbar = null;
  }
}
