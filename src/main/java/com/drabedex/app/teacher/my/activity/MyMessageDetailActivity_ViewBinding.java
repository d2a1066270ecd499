/*
 * Looks up the title and list views of MyMessageDetailActivity in a root view and later clears
 * them. The title id comes from the imported aweme SDK R class and the list id from the app's R
 * class. A second unbind throws because target is already null.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyMessageDetailActivity_ViewBinding implements Unbinder {
  private MyMessageDetailActivity target;

  public MyMessageDetailActivity_ViewBinding(MyMessageDetailActivity target) {
    // The decor view serves as the root, so this constructor is only usable after the activity's
    // content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageDetailActivity_ViewBinding(MyMessageDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
