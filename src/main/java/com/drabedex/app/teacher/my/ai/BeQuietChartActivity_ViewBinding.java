/*
 * Connects BeQuietChartActivity's annotated fields to its layout views by id. Only the back image
 * gets a click listener, which calls the no-argument onViewClicked. The title id is read from the
 * imported R class, while every other id uses the app's fully qualified R, matching the activity's
 * annotations. unbind nulls the five fields and detaches the one listener, and it may be called
 * only once.
 */
package com.drabedex.app.teacher.my.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class BeQuietChartActivity_ViewBinding implements Unbinder {
  private BeQuietChartActivity target;

  private View viewSource;

  public BeQuietChartActivity_ViewBinding(BeQuietChartActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BeQuietChartActivity_ViewBinding(final BeQuietChartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Stored so unbind can remove the back listener.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType both finds and casts the view, and throws if the id is missing or the
    // type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    BeQuietChartActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;

    // Clears the only listener attached in the constructor.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
