/*
 * Connects MyCollectActivity's view fields to the views with matching ids, and sets them back to
 * null on unbind. Either constructor fills all nine fields. unbind clears them and can run only
 * once.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // The one-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class; the quoted name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.compile = Utils.findRequiredViewAsType(source, R.id.compile, "field 'compile'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", AutoRelativeLayout.class);
    target.allChoose = Utils.findRequiredViewAsType(source, R.id.ll_all_choose, "field 'allChoose'", AutoLinearLayout.class);
    target.imgChexked = Utils.findRequiredViewAsType(source, R.id.img_is_checked, "field 'imgChexked'", ImageView.class);
    target.tvChexked = Utils.findRequiredViewAsType(source, R.id.tv_is_checked, "field 'tvChexked'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.compile = null;
    target.rlBottom = null;
    target.allChoose = null;
    target.imgChexked = null;
    target.tvChexked = null;
    target.delete = null;
    target.img_more = null;
  }
}
