/*
 * Binds four views of HearPlayActivity by id, failing with a message that names the field when a
 * view is missing or of the wrong type. The one-argument constructor uses the window's decor view
 * as the source, and unbind nulls the fields and may run only once.
 */
package com.drabedex.app.teacher.hear;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearPlayActivity_ViewBinding implements Unbinder {
  private HearPlayActivity target;

  public HearPlayActivity_ViewBinding(HearPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HearPlayActivity_ViewBinding(HearPlayActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.img_back_hear, "field 'back'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'more'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HearPlayActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.more = null;
    target.title = null;
    target.recyclerView = null;
  }
}
