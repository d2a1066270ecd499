/*
 * Assigns the widget's bound fields from its view tree by id and clears them on unbind. The
 * one-argument constructor searches the widget itself, and each lookup is independent of the
 * others.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chad.library.R;

public class IndecatorLinearlayout_ViewBinding implements Unbinder {
  private IndecatorLinearlayout target;

  public IndecatorLinearlayout_ViewBinding(IndecatorLinearlayout target) {
    this(target, target);
  }

  public IndecatorLinearlayout_ViewBinding(IndecatorLinearlayout target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes findRequiredViewAsType throw
    // IllegalStateException while the widget is being built.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    // middle resolves through com.valnebex.xwidget.R, left and right through the R imported above,
    // the rest through com.wangqing.huipai.R. All must match the inflated layout.
    target.middle = Utils.findRequiredViewAsType(source, com.valnebex.xwidget.R.id.middle, "field 'middle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.index1 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_1, "field 'index1'", TextView.class);
    target.index2 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_2, "field 'index2'", TextView.class);
    target.index3 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_3, "field 'index3'", TextView.class);
    target.index4 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_4, "field 'index4'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewContener = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.view_contener, "field 'viewContener'", LinearLayout.class);
    target.titleContener = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.title_contener, "field 'titleContener'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndecatorLinearlayout target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field is null, so later calls such as setCope or invoke throw
    // NullPointerException.
    target.left = null;
    target.middle = null;
    target.right = null;
    target.index1 = null;
    target.index2 = null;
    target.index3 = null;
    target.index4 = null;
    target.titleTv = null;
    target.viewContener = null;
    target.titleContener = null;
  }
}
