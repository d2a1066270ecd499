/*
 * Connects HistoricalRecordsDetailsActivity's annotated view fields to views looked up by id under
 * a source view. It also makes a tap on the back image call onViewClicked. unbind reverses both
 * steps and may run only once per binding.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.NoScrollViewPager;

public class HistoricalRecordsDetailsActivity_ViewBinding implements Unbinder {
  private HistoricalRecordsDetailsActivity target;

  /**
   * Holds the back image so unbind can remove the click listener set on it.
   */
  private View view2131363532;

  public HistoricalRecordsDetailsActivity_ViewBinding(HistoricalRecordsDetailsActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HistoricalRecordsDetailsActivity_ViewBinding(final HistoricalRecordsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws IllegalStateException naming the field when the id is
    // missing under source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // ButterKnife's debouncing listener drops a second click that comes in right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.pageList = Utils.findRequiredViewAsType(source, R.id.page_list, "field 'pageList'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HistoricalRecordsDetailsActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.pageList = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
