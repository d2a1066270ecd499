/*
 * On construction, binds three views of HearTeachingActivity (back, title and content) into its
 * fields; unbind sets the fields back to null.
 */
package com.drabedex.app.teacher.hear;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearTeachingActivity_ViewBinding implements Unbinder {
  private HearTeachingActivity target;

  public HearTeachingActivity_ViewBinding(HearTeachingActivity target) {
    // With no explicit source, the activity's decor view is searched, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HearTeachingActivity_ViewBinding(HearTeachingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or the view has another
    // type.
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back_hear, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    HearTeachingActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.content = null;
  }
}
