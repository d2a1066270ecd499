/*
 * Looks up each view that ApplyActivity binds by its id inside a root view and assigns it to the
 * matching field, then clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.drabedex.app.teacher.activity.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * The decor view must already hold the inflated layout, so setContentView has to run first or
   * every lookup fails.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(ApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'title'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_live_author, "field 'tvAuthor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_live_date, "field 'tvDate'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.tvAuthorContent = Utils.findRequiredViewAsType(source, R.id.tv_live_author_content, "field 'tvAuthorContent'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'tvContent'", TextView.class);
    target.imgApplyLogo = Utils.findRequiredViewAsType(source, R.id.img_live_apply, "field 'imgApplyLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img_more = null;
    target.title = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tv_go = null;
    target.tvAuthorContent = null;
    target.tvContent = null;
    target.imgApplyLogo = null;
  }
}
