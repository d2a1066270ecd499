/*
 * Connects the dialog's three views by id to its fields and sends every click on them to
 * onViewClicked. The constructor looks each view up, casts the two image views, and attaches
 * debouncing listeners. unbind reverses this, clearing the fields and listeners, and refuses a
 * second call.
 */
package com.drabedex.app.teacher.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HomeAdDialog_ViewBinding implements Unbinder {
  private HomeAdDialog target;

  private View imgCloseView;
  private View imgCoverView;
  private View recrpopClickView;

  /**
   * Used when only the dialog is given, so views are looked up from its window's decor view.
   */
  public HomeAdDialog_ViewBinding(HomeAdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeAdDialog_ViewBinding(final HomeAdDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the quoted text names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops a click that arrives before the main thread has finished
    // handling the previous one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
    imgCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recrpop_click, "field 'recrpopClick'");
    // This view is bound as a plain View, so it needs no cast.
    target.recrpopClick = view;
    recrpopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdDialog target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imgCover = null;
    target.recrpopClick = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    recrpopClickView.setOnClickListener(null);
    recrpopClickView = null;
  }
}
