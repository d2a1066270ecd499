/*
 * Connects DetailedDescriptionActivity's annotated view fields to views found under a root view,
 * and sends clicks on the back image and the save text to onViewClicked with the clicked view.
 * unbind clears the fields and listeners and may run only once.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class DetailedDescriptionActivity_ViewBinding implements Unbinder {
  private DetailedDescriptionActivity target;

  private View imgBackClickView;

  private View tvCompileClickView;

  @UiThread
  public DetailedDescriptionActivity_ViewBinding(DetailedDescriptionActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedDescriptionActivity_ViewBinding(final DetailedDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    imgBackClickView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap triggers a single
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedDescriptionActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.webView = null;

    // Listeners are removed before the view references are dropped.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvCompileClickView.setOnClickListener(null);
    tvCompileClickView = null;
  }
}
