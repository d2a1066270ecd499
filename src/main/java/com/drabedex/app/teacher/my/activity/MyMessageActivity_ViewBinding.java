/*
 * Binds and releases the three views MyMessageActivity declares with BindView. The title id comes
 * from the aweme SDK R class imported here, while the list and root layout ids come from the app's
 * R class written out in full. unbind clears the fields and the target, and throws if called
 * twice.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView, as it does in
    // MyMessageActivity's initView.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.myMessage = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.activity_my_message, "field 'myMessage'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A null target means unbind already ran, so the repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.myMessage = null;
  }
}
