/*
 * Looks up the poster screen's header views and a FrameLayout by id, stores them in the activity's
 * fields, and routes debounced clicks on img_back to onViewClicked(). unbind() undoes this: it
 * nulls each field and detaches the one listener it kept a reference to. A second call throws,
 * because target is already null by then.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class PromotionPosterActivity_ViewBinding implements Unbinder {
  private PromotionPosterActivity target;

  private View view2131363532;

  public PromotionPosterActivity_ViewBinding(PromotionPosterActivity target) {
    // Searches the activity window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionPosterActivity_ViewBinding(final PromotionPosterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept only so unbind() can detach this listener later.
    view2131363532 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one.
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
    target.promotion_poster_many_fragment = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.promotion_poster_many_fragment, "field 'promotion_poster_many_fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PromotionPosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind() reaches the guard above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.promotion_poster_many_fragment = null;

    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
