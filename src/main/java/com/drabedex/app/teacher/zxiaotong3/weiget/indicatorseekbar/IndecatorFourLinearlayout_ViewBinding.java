/*
 * Copies the widget's views into its package-visible fields by id and clears them again on unbind.
 * The one-argument constructor searches the widget's own view tree. left and right resolve their
 * ids through the imported com.chad.library.R, and all the others through com.wangqing.huipai.R,
 * so the inflated layout must contain every one of these ids.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chad.library.R;

public class IndecatorFourLinearlayout_ViewBinding implements Unbinder {
  private IndecatorFourLinearlayout target;

  public IndecatorFourLinearlayout_ViewBinding(IndecatorFourLinearlayout target) {
    this(target, target);
  }

  public IndecatorFourLinearlayout_ViewBinding(IndecatorFourLinearlayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or its view is not
    // of the given class. A layout that drifts from these fields therefore fails here, while the
    // widget is being constructed.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.middle1 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.middle1, "field 'middle1'", TextView.class);
    target.middle2 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.middle2, "field 'middle2'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.index1 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_1, "field 'index1'", TextView.class);
    target.index2 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_2, "field 'index2'", TextView.class);
    target.index3 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_3, "field 'index3'", TextView.class);
    target.index4 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_4, "field 'index4'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewContener = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.view_contener, "field 'viewContener'", LinearLayout.class);
    target.titleContener = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.title_contener, "field 'titleContener'", LinearLayout.class);
    target.index5 = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.index_5, "field 'index5'", TextView.class);
  }

  @Override
  public void unbind() {
    IndecatorFourLinearlayout target = this.target;
    // Clearing target before the fields makes any second unbind throw, rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, every bound field is null, so any widget method that touches a view, such as
    // setCope or invoke, throws NullPointerException.
    target.left = null;
    target.middle1 = null;
    target.middle2 = null;
    target.right = null;
    target.index1 = null;
    target.index2 = null;
    target.index3 = null;
    target.index4 = null;
    target.titleTv = null;
    target.viewContener = null;
    target.titleContener = null;
    target.index5 = null;
  }
}
