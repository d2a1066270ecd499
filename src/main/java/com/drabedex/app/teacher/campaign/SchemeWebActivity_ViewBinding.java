/*
 * Binds SchemeWebActivity's six view fields under a root view and routes taps on the back and
 * "more" images to target.onViewClicked through debouncing listeners. unbind later nulls those
 * fields and detaches both listeners. It may be called only once; a second call throws
 * IllegalStateException.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class SchemeWebActivity_ViewBinding implements Unbinder {
  private SchemeWebActivity target;

  /**
   * These two fields keep the views that received listeners (img_back and img_more), so unbind can
   * detach them.
   */
  private View view2131363532;

  private View view2131363585;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place or
   * the required lookups throw.
   */
  public SchemeWebActivity_ViewBinding(SchemeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchemeWebActivity_ViewBinding(final SchemeWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, compile text, the second "more" image and the WebView are bound for access only and
    // get no listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'");
    target.imgMore = Utils.castView(view, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    view2131363585 = view;
    // img_more gets a listener even though the activity's onViewClicked only acts on the back
    // button's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SchemeWebActivity target = this.target;
    // target is nulled on the first call, so any later call fails here instead of running the
    // teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.webView = null;

    // Detaching the listeners drops the references they hold to the activity through the captured
    // target.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131363585.setOnClickListener(null);
    view2131363585 = null;
  }
}
