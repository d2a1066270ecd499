/*
 * Connects PopularizationEffectDetailActivity to its layout. The constructor looks up each
 * annotated view in source, stores it in the activity's fields and routes clicks on img_back to
 * onViewClicked. unbind reverses this by nulling those fields and detaching the click listener,
 * and it may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PopularizationEffectDetailActivity_ViewBinding implements Unbinder {
  private PopularizationEffectDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the back image.
   */
  private View view2131363532;

  public PopularizationEffectDetailActivity_ViewBinding(PopularizationEffectDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set, because
    // findRequiredView throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public PopularizationEffectDetailActivity_ViewBinding(final PopularizationEffectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain View fields are fetched without a type cast.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap cannot finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.pushDetailRecycle = Utils.findRequiredViewAsType(source, R.id.push_detail_recycle, "field 'pushDetailRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopularizationEffectDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPadding = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.tvName = null;
    target.tvLevel = null;
    target.pushDetailRecycle = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
