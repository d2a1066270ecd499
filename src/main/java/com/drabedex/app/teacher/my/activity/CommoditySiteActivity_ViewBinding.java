/*
 * ButterKnife binder for CommoditySiteActivity. It fills only the title field from the given root
 * and clears that field in unbind(). The other views of that screen are looked up by findViewById
 * inside the activity.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class CommoditySiteActivity_ViewBinding implements Unbinder {
  private CommoditySiteActivity target;

  public CommoditySiteActivity_ViewBinding(CommoditySiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommoditySiteActivity_ViewBinding(CommoditySiteActivity target, View source) {
    this.target = target;

    // The lookup is required, so binding fails if the layout has no view with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommoditySiteActivity target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
