/*
 * Binds the views of ActionPosterActivity. The constructor finds each required view in the given
 * root, assigns it to the activity's field, and gives the back button a debounced click listener
 * that calls onViewClicked. unbind clears those fields and removes the listener. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class ActionPosterActivity_ViewBinding implements Unbinder {
  private ActionPosterActivity target;

  /**
   * Keeps the back-button view so that unbind can remove its listener after the activity's field
   * has been cleared.
   */
  private View view2131363532;

  public ActionPosterActivity_ViewBinding(ActionPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActionPosterActivity_ViewBinding(final ActionPosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout and names the field in the error, so
    // every bound view must exist.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.reView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.re_view, "field 'reView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionPosterActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.reView = null;

    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
